/*
 * Holds a list of LieBaoAlbum entries; LieBaoAlbumCallback is typed on it.
 */
package com.syvonia.manslove.domain;

import java.util.List;

public class LieBaoAlbumWrapper {
    private List<LieBaoAlbum> data;

    public List<LieBaoAlbum> getData() { return data; }
}
