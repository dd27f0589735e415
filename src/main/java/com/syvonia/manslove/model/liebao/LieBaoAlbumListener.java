/*
 * Callbacks for an album list fetch: start, end, error, and success with the list.
 */
package com.syvonia.manslove.model.liebao;

import java.util.List;

public interface LieBaoAlbumListener {
    void before();

    void after();

    void error(Exception e);

    void success(List<?> lieBaoAlbums);


}
