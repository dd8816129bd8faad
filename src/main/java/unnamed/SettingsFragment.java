/*
 * Shows the settings screen from a preference resource and keeps its preferences' enabled state in
 * step with Logger's active state and with the switches that control them. While Logger is active,
 * every key in dependentKeys is disabled. Otherwise they are re-enabled, and three text fields
 * follow two stored switch values. Changes to three switches enable their linked text fields or
 * set night mode. The fragment listens to Logger only between onResume and onPause, and it posts
 * each Logger change to a handler before touching any preferences.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

public class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener, Logger.SettingsListener {
    /**
     * Created in onCreate on that thread's looper, so Logger callbacks are applied to preferences
     * on that thread.
     */
    public Handler handler;
    public SharedPreferences prefs;
    /**
     * Keys of preferences that are disabled together while Logger is active; each must exist in
     * the loaded resource, because the lookups are not null-checked.
     */
    public String[] dependentKeys = {new StringDecoder(new long[]{4577016795136909425L, 1449837779760260451L, 6166648388352248337L}).toString(), new StringDecoder(new long[]{2037872538337184702L, -2199146601543224239L, -3296054462744540495L}).toString(), new StringDecoder(new long[]{-6835005366630132118L, -7489987331412749371L, -3447847851586997752L}).toString(), new StringDecoder(new long[]{-7515365297876625996L, 938802463779444100L, 3289773273947496234L}).toString(), new StringDecoder(new long[]{-6538592885443831380L, 7818071277473613267L, 4448587718027193383L}).toString(), new StringDecoder(new long[]{-6171937624328990000L, 3296973183263293676L, 1596883681670287924L}).toString(), new StringDecoder(new long[]{6276647502007341343L, 3688386785002335287L, -5319179903595034577L}).toString(), new StringDecoder(new long[]{-44709522892352132L, -6238506505113222325L, -5541007119841591779L}).toString(), new StringDecoder(new long[]{5591696735638696118L, -7556178656578102193L, -4682504033531129421L}).toString(), new StringDecoder(new long[]{-4198387554603245106L, -9118715346963938896L, 1470195095792793416L}).toString(), new StringDecoder(new long[]{-4800479767921052504L, 4065818476155198647L, 1043805411879532970L}).toString(), new StringDecoder(new long[]{7734120372219075216L, 8421351357786370083L, 2582540999415741288L}).toString(), new StringDecoder(new long[]{1451688283544048259L, -9134969886815453194L, 7229280191296881367L, -7386629446671364823L}).toString(), new StringDecoder(new long[]{-4944181380542514231L, 8177120456640184767L}).toString(), new StringDecoder(new long[]{-1730653073734865246L, 3259253970904499077L}).toString()};

    /**
     * Static bridge called by the posted Runnable; it only forwards to updateEnabledState.
     */
    public static void applyDependentState(SettingsFragment settingsFragment, boolean active) {
        settingsFragment.updateEnabledState(active);
    }

    @Override // androidx.preference.PreferenceFragmentCompat
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must exist before onResume registers the Logger listener, because onStateChanged posts
        // to it.
        this.handler = new Handler();
    }

    @Override // androidx.preference.PreferenceFragmentCompat
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        setPreferencesFromResource(PreferencesResource.preferences, rootKey);
        getPreferenceManager();
        // setDependentPrefsEnabled reads the two stored switch values from this store.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        ((SwitchPreferenceCompat) findPreference(new StringDecoder(new long[]{-2344233635074802622L, -5949701049786974876L, 173800873962494734L}).toString())).setOnPreferenceChangeListener(this);
        ((SwitchPreferenceCompat) findPreference(new StringDecoder(new long[]{-2841629275780465233L, -936978920427706570L, 6042101783811041735L}).toString())).setOnPreferenceChangeListener(this);
        ((SwitchPreference) findPreference(new StringDecoder(new long[]{4926889900326374579L, 8648440239505591508L, -7755713186915384871L}).toString())).setOnPreferenceChangeListener(this);
        // Applies the current Logger state once at creation, so the screen matches it before any
        // Logger event arrives.
        updateEnabledState(Logger.isActive());
    }

    public final void updateEnabledState(boolean active) {
        // When active, only the listed keys are disabled; the three switch-linked text fields keep
        // whatever state they had.
        if (active) {
            for (String key : this.dependentKeys) {
                getPreferenceManager().findPreference(key).setEnabled(false);
            }
            return;
        }
        // When inactive, the list is re-enabled and the three text fields are recomputed from the
        // stored switches.
        setDependentPrefsEnabled(true);
    }

    public final void setDependentPrefsEnabled(boolean enabled) {
        StringDecoder firstEditKey = new StringDecoder(new long[]{-8210358184115673236L, -4381252357021643683L, -8639100750488605726L});
        StringDecoder secondEditKey = new StringDecoder(new long[]{-2316600676568022630L, 646809588795083384L, -5575136265239426373L});
        StringDecoder thirdEditKey = new StringDecoder(new long[]{2628935301153577890L, 2003151614282510659L, 7057361639822175275L});
        StringDecoder firstSwitchKey = new StringDecoder(new long[]{-3802946358372840375L, 3372800668568319474L, -5536540466632288589L});
        StringDecoder secondSwitchKey = new StringDecoder(new long[]{-8754867312441005044L, 3293686256350552460L, -1478650045074220945L});
        EditTextPreference editTextPreference = (EditTextPreference) findPreference(firstEditKey.toString());
        EditTextPreference secondEditTextPreference = (EditTextPreference) findPreference(secondEditKey.toString());
        EditTextPreference thirdEditTextPreference = (EditTextPreference) findPreference(thirdEditKey.toString());
        // Sets every dependent key first, then overrides the three text fields from the stored
        // switches, so those fields follow the switches and not the enabled argument.
        for (String key : this.dependentKeys) {
            getPreferenceManager().findPreference(key).setEnabled(enabled);
        }
        // An unset switch reads as false, which leaves its field disabled.
        editTextPreference.setEnabled(this.prefs.getBoolean(firstSwitchKey.toString(), false));
        boolean switchEnabled = this.prefs.getBoolean(secondSwitchKey.toString(), false);
        // The second switch controls two fields at once.
        secondEditTextPreference.setEnabled(switchEnabled);
        thirdEditTextPreference.setEnabled(switchEnabled);
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        StringDecoder firstKey = new StringDecoder(new long[]{-4008554855164671736L, 8099793676101681817L, -2462865726325016181L});
        StringDecoder secondKey = new StringDecoder(new long[]{3687350357561383449L, 5773808207086234340L, 9144681861273684073L});
        StringDecoder nightModeKey = new StringDecoder(new long[]{6081084623985006658L, -246614907777660751L, 625106019880534519L});
        StringDecoder secondTargetKey = new StringDecoder(new long[]{2084200558251280721L, 8183233984465329989L, -2252660665415690592L});
        StringDecoder thirdTargetKey = new StringDecoder(new long[]{3469603326042339236L, 4636580447018709511L, 7423066638923505392L});
        StringDecoder firstTargetKey = new StringDecoder(new long[]{-40521742937380241L, -504873578708258041L, -1089123226072430211L});
        String key = preference.getKey();
        // 65535 marks no match; a key that matches none of the three decoded keys skips every
        // branch and returns true.
        char match = 65535;
        // Each branch checks the hash first and then the full decoded key, so a hash collision
        // alone cannot select a branch.
        int hashCode = key.hashCode();
        if (hashCode != -2037725131) {
            if (hashCode != 119223644) {
                if (hashCode == 1034673092 && key.equals(firstKey.toString())) {
                    match = 0;
                }
            } else if (key.equals(secondKey.toString())) {
                match = 1;
            }
        } else if (key.equals(nightModeKey.toString())) {
            match = 2;
        }
        // Match 0 lets the first switch drive one text field, match 1 lets the second switch drive
        // two fields, and match 2 sets night mode.
        if (match != 0) {
            if (match == 1) {
                // newValue is cast to Boolean, so these keys must belong to switch preferences or
                // the cast throws.
                boolean enabled = ((Boolean) newValue).booleanValue();
                ((EditTextPreference) findPreference(secondTargetKey.toString())).setEnabled(enabled);
                ((EditTextPreference) findPreference(thirdTargetKey.toString())).setEnabled(enabled);
            } else if (match == 2) {
                if (((Boolean) newValue).booleanValue()) {
                    // Stores the choice through NightModeChecker and applies it app-wide through
                    // AppCompatDelegate, which recreates running activities to match.
                    new NightModeChecker(getActivity()).setNightMode(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    new NightModeChecker(getActivity()).setNightMode(false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                // Returning false tells the preference not to store or show the new value, so the
                // night mode choice is kept only through NightModeChecker.
                return false;
            }
        } else {
            ((EditTextPreference) findPreference(firstTargetKey.toString())).setEnabled(((Boolean) newValue).booleanValue());
        }
        // Returning true lets the preference store and show the new value.
        return true;
    }

    @Override // unnamed.Logger.SettingsListener
    public void onStateChanged(String status, String message, int resId, ChangeInfo changeInfo, Intent intent) {
        // Posting moves the update onto the handler's thread; the runnable reads Logger.isActive
        // again when it runs instead of using the callback's arguments.
        this.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                SettingsFragment.applyDependentState(SettingsFragment.this, Logger.isActive());
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Paired with removeListener in onPause, so the fragment receives Logger events only while
        // resumed.
        Logger.addListener(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        Logger.removeListener(this);
    }
}
