/*
 * Fetches album detail by id and cate, reporting to a listener, and cancels by tag.
 */
package com.syvonia.manslove.model.liebao;

public interface LieBaoAlbumDetailModel {
    void fetchData(Object tag, String id, String cate, LieBaoAlbunDetailListener lieBaoAlbunDetailListener, boolean useStore);
    void candelFetch(Object tag);
}
