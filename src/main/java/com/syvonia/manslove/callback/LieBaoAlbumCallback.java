package com.syvonia.manslove.callback;

import com.syvonia.manslove.domain.LieBaoAlbumWrapper;

/**
 *  测试网络
 */
public abstract class LieBaoAlbumCallback extends CommonCallback<LieBaoAlbumWrapper>{
}
