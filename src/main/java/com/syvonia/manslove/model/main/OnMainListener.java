package com.syvonia.manslove.model.main;

import java.util.List;

/**
 * Tab URLs arrive through success(String), and list data for a fragment arrives through
 * success(List).
 */
public interface OnMainListener {
    /**
     * 获取数据开始之前操作
     */
    void before();

    /**
     * 获取数据完成
     */
    void after();

    /**
     * 此方法用于Tabs Urls,String方式
     * @param response
     */
    void success(String response);

    /**
     * 此方法用于fragment内获取数据,保存至实体
     * @param list
     */
    void success(List<?> list);

    /**
     * 错误参数
     * @param e
     */
    void error(Exception e);

}
