/*
 * Home list screen contract: list data as HomeData or as a raw string, toggles for the end-of-list
 * hint and the progress bar, and error display.
 */
package com.syvonia.manslove.view.main;

import com.syvonia.manslove.domain.HomeData;

import java.util.List;

public interface MainFragmentView {
        /**
         * 设置数据
         * @param homeData
         */
        void setListData(List<HomeData> homeData);

        /**
         * String variant of setListData, alongside the HomeData list form.
         */
        void setListData(String data);
        /**
         * 显示到底提示
         */
        void showMore();

        /**
         * 显示进度条
         */
        void showProgress();

        /**
         * 隐藏底部提示
         */
        void hideMore();

        /**
         * 隐藏进度条
         */
        void hideProgress();

        /**
         * 显示错误
         * @param e
         */
        void showError(Exception e);
    }
