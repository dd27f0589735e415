package com.syvonia.manslove.model.main;

import com.syvonia.manslove.domain.TabModel;

/**
 * Model for one tab's list data: network fetch, loading more, and cancel. Results and errors go to
 * the given OnMainListener.
 */
public interface MainFragmentModel {
        /**
         * 网络请求获取数据
         * @param tag
         * @param listener
         * @param num
         * @param doc
         * @param pagesize
         * @param img
         */
       void fetchDataByNetwork(Object tag, OnMainListener listener, int num,
                                String doc, String pagesize, TabModel img);

        /**
         * 解析数据
         * @param ID
         */
        void parserData(String ID);

        /**
         * 上拉加载更多
         */
         void fetchMoreData(Object tag, OnMainListener listener);

        /**
         * 取消网络请求
         */
         void cancel(Object tag);
}
