/*
 * Does not check the intent's action, so every delivered broadcast starts NetWorkService and then
 * logs.
 */
package com.syvonia.manslove.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvonia.manslove.utils.LogUtil;

public class BootBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, NetWorkService.class));
        LogUtil.error(BootBroadCastReceiver.class,"开机自启动");
    }
}
