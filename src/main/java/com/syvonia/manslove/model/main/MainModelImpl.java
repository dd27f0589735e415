/*
 * Loads the tab list either from the network or from the "tabs" entry in
 * App.utilsSharedPreferences. A network fetch stores the tabs there as JSON and then reports the
 * stored string. parseData decodes that same key back into a TabModel list, so a success call
 * means the stored value is filled. fetchLocalTabs reports the stored string only when one exists.
 */
package com.syvonia.manslove.model.main;

import com.google.gson.Gson;
import com.syvonia.manslove.base.App;
import com.syvonia.manslove.callback.ForwardCallback;
import com.syvonia.manslove.domain.TabModel;
import com.syvonia.manslove.utils.Constant;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Arrays;
import java.util.List;

public class MainModelImpl implements MainModel {
    @Override
    public String fetchTabs(Object tag, OnMainListener mainListener) {
        OkHttpUtils.get().url(Constant.BASEURL + "/tabs").tag(tag).build().execute(new ForwardCallback<TabModel[]>(mainListener::before,
                mainListener::after, mainListener::error, tabs -> {
            App.utilsSharedPreferences.putString("tabs", new Gson().toJson(tabs));
            // SharedPreferences apply updates the in-memory copy at once, so this read sees the
            // JSON just written.
            mainListener.success(App.utilsSharedPreferences.getString("tabs"));
        }) {
        });
        // Returns the request URL, not the tabs; the tabs come through the listener.
        return Constant.BASEURL + "/tabs";
    }

    @Override
    public List<TabModel> parseData() {
        return Arrays.asList(new Gson().fromJson(App.utilsSharedPreferences.getString("tabs"), TabModel[].class));
    }

    @Override
    public String fetchLocalTabs(Object tag, OnMainListener mainListener) {
        String tabs = App.utilsSharedPreferences.getString("tabs");
        // With nothing stored, the listener is not called and null is returned.
        if (tabs != null) {
            mainListener.success(tabs);
        }
        return tabs;
    }
}
