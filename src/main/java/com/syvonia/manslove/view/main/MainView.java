/*
 * Main screen contract for tabs: tab data as a TabModel list or a raw string, a loading alert
 * toggle, and error display, matching MainModel's list and string results.
 */
package com.syvonia.manslove.view.main;

import com.syvonia.manslove.domain.TabModel;

import java.util.List;

public interface MainView {
        /**
         * 设置TabData
         * @param tabModels
         */
        void SetTabData(List<TabModel> tabModels);
        /**
         * 设置TabData
         * @param s
         */
        void SetTabData(String s);
        /**
         * 展示进度条
         */
        void showLoadingAlert();

        /**
         * 隐藏进度条
         */
        void hideLoaingAlert();

        /**
         * 展示错误信息
         */
        void showError(Exception e);
    }
