package com.syvonia.manslove.model.liebao;

public interface LieBaoAlbumModel {
    /**
     * @param page 页数
     * @param cate 类型
     * @param tag  请求的tag, 用于取消请求
     */
    void fetchData(int page, int cate, Object tag, LieBaoAlbumListener lieBaoAlbumListener);

    /**
     * Takes the same tag that was passed to fetchData.
     */
    void cancel(Object tag);
}
