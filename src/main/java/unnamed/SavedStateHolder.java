/*
 * Holds key-value state for saving: set writes a value into the state map and pushes it to any
 * live value registered under that key. buildBundle, reached through savedStateProvider, first
 * copies each live entry's current value into the state, then each provider's saved result, and
 * finally packs all state entries into a validated Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHolder {

    public final Map state;

    public final SavedStateRegistry.SavedStateProvider savedStateProvider;

    /**
     * LinkedHashMap keeps registration order, so providers are asked to save in the order they
     * were added.
     */
    public final Map providers;

    public final Map restorableLiveData;

    public final Map liveData;

    public SavedStateHolder(Map initialState) {
        Checks.checkNotNullParameter(initialState, "initialState");
        this.state = MapUtils.toMutableMap(initialState);
        this.providers = new LinkedHashMap();
        this.restorableLiveData = new LinkedHashMap();
        this.liveData = new LinkedHashMap();
        // The provider builds a fresh bundle from the current state on each call.
        this.savedStateProvider = () ->  buildBundle(this);
    }

    // Kotlin default-argument constructor: bit 0 of the mask selects an empty initial state.
    public SavedStateHolder(Map map, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? MapUtils.emptyMap() : map);
    }

    public static final Bundle buildBundle(SavedStateHolder holder) {

        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(holder.liveData).entrySet()) {
            holder.set((String) entry.getKey(), ((MutableValue) entry.getValue()).getValue());
        }
        // Providers run after live values, so when both share a key the provider's result is what
        // stays in the state.
        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(holder.providers).entrySet()) {
            holder.set((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        Map state = holder.state;
        KeyValuePair[] pairs;
        // An empty state gives an empty bundle.
        if (state.isEmpty()) {
            pairs = new KeyValuePair[0];
        } else {
            Collection pairList = new ArrayList(state.size());
            for (Map.Entry entry : (Set<Map.Entry>) state.entrySet()) {
                pairList.add(Pairs.of((String) entry.getKey(), entry.getValue()));
            }
            pairs = (KeyValuePair[]) pairList.toArray(new KeyValuePair[0]);
        }
        Bundle bundle = Bundles.bundleOf(Arrays.copyOf(pairs, pairs.length));
        BundleValidator.validate(bundle);
        return bundle;
    }

    public final SavedStateRegistry.SavedStateProvider getSavedStateProvider() {
        return this.savedStateProvider;
    }

    public final void set(String key, Object value) {
        Checks.checkNotNullParameter(key, "key");
        this.state.put(key, value);
        // A key may have a restorable live value, a plain live value, both or neither; only the
        // state map is written every time.
        MutableValue mutableValue = (MutableValue) this.restorableLiveData.get(key);
        if (mutableValue != null) mutableValue.setValue(value);

        mutableValue = (MutableValue)this.liveData.get(key);
        if (mutableValue != null) {
            mutableValue.setValue(value);
        }
    }
}
