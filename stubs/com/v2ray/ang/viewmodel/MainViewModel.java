/* Stand-in for the V2Ray client's MainViewModel, which is not served on Maven Central. */
package com.v2ray.ang.viewmodel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.v2ray.ang.service.V2RayCoreService;

/** The custom (V2Ray) mode's state for the main screen: whether the core runs, and test results. */
public class MainViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> isRunning = new MutableLiveData<>();
    public final MutableLiveData<String> updateTestResultAction = new MutableLiveData<>();

    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isRunning.setValue(intent.getBooleanExtra(V2RayCoreService.EXTRA_RUNNING, false));
        }
    };

    public MainViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> isRunning() {
        return isRunning;
    }

    public MutableLiveData<String> getUpdateTestResultAction() {
        return updateTestResultAction;
    }

    /** Follows the core's state broadcasts, starting from its current state. */
    public void startListenBroadcast() {
        isRunning.setValue(V2RayCoreService.running);
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(stateReceiver, new IntentFilter(V2RayCoreService.ACTION_STATE));
    }

    /** The real core copies its routing data files out of the assets; the stand-in reads none. */
    public void initAssets(AssetManager assets) {
    }

    @Override
    protected void onCleared() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(stateReceiver);
    }
}
