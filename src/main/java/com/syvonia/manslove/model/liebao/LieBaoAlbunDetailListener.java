/*
 * Callbacks for an album detail fetch. Success carries the wrapper plus a useStore flag, matching
 * the flag that LieBaoAlbumDetailModel.fetchData takes.
 */
package com.syvonia.manslove.model.liebao;

import com.syvonia.manslove.domain.LieBaoAlbumDetailWrapper;

public interface LieBaoAlbunDetailListener {
    void before();
    void after();
    void error(Exception e);
    void success(LieBaoAlbumDetailWrapper lieBaoAlbumDetailWrapper, boolean useStore);
}
