/*
 * A page of album images plus LieBaoInfo. LieBaoAlbumDetailActivity reads the next id and category
 * from that info to request the following page.
 */
package com.syvonia.manslove.domain;

import com.syvonia.manslove.model.liebao.LieBaoInfo;

import java.util.List;

public class LieBaoAlbumDetailWrapper {
    private List<LieBaoAlbumDetail> data;
    private LieBaoInfo info;

    public List<LieBaoAlbumDetail> getData() { return data; }

    public LieBaoInfo getInfo() { return info; }
}
