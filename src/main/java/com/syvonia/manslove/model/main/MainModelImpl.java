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
    private static final String TABS = "tabs";

    @Override
    public String fetchTabs(Object tag, OnMainListener mainListener) {
        OkHttpUtils.get().url(Constant.BASEURL + "/tabs").tag(tag).build().execute(new ForwardCallback<TabModel[]>(mainListener::before,
                mainListener::after, mainListener::error, tabs -> {
            App.utilsSharedPreferences.putString(TABS, new Gson().toJson(tabs));
            mainListener.success(App.utilsSharedPreferences.getString(TABS));
        }) {
        });
        return Constant.BASEURL + "/tabs";
    }

    @Override
    public List<TabModel> parseData() {
        return Arrays.asList(new Gson().fromJson(App.utilsSharedPreferences.getString(TABS), TabModel[].class));
    }

    @Override
    public String fetchLocalTabs(Object tag, OnMainListener mainListener) {
        String tabs = App.utilsSharedPreferences.getString(TABS);
        if (tabs != null) {
            mainListener.success(tabs);
        }
        return tabs;
    }
}
