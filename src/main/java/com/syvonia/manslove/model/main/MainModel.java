/*
 * Declares the tab contract: fetch tab URLs over the network or from cache, each reporting through
 * an OnMainListener, and parse local tab URLs into a TabModel list.
 */
package com.syvonia.manslove.model.main;

import com.syvonia.manslove.domain.TabModel;

import java.util.List;

public interface MainModel {
        /**
         * 网络请求获取TabUrl
         * @param tag
         * @param mainListener
         * @return
         */
        String fetchTabs(Object tag, OnMainListener mainListener);

        /**
         * 解析本地TabUrl
         * @return
         */
        List<TabModel> parseData();

        /**
         * 获取缓存Url
         * @return
         */
        String fetchLocalTabs(Object tag, OnMainListener mainListener);

}
