/*
 * Fetches with a tag and a LieBaoListener; cancel drops the requests made with that tag.
 */
package com.syvonia.manslove.model.liebao;

public interface LieBaoModel {
    void fethcData(Object tag, LieBaoListener lieBaoListener);

    void cancel(Object tag);
}
