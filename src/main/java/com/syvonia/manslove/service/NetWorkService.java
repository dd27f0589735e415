/*
 * Service that turns the system connectivity broadcast into the app's own broadcast. Each change
 * is re-sent under Constant.ACTION_NETWORK_CHANCHED, with an extra of the same name holding
 * ACTION_NETWORK_OPEN or ACTION_NETWORK_CLOSE. It offers no binding, so it runs only when started.
 */
package com.syvonia.manslove.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.syvonia.manslove.utils.Constant;

public class NetWorkService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                sendBroadcast(new Intent(Constant.ACTION_NETWORK_CHANCHED).putExtra(Constant.ACTION_NETWORK_CHANCHED,
                        info != null && info.isConnected() ? Constant.ACTION_NETWORK_OPEN : Constant.ACTION_NETWORK_CLOSE));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
