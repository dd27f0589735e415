/*
 * Holds shared string constants: base addresses for the REST and image hosts, list and category
 * endpoints for two image sources, and the action names used for network state changes.
 */
package com.syvonia.manslove.utils;

public class Constant {
    public static final String BASEURL = "http://a.4493.com/rest";
    public static final String BASEIMGURL = "http://img.1985t.com/";
    /**
     * This prefix and the next one end in since_id= and max_id=, so a caller appends an id value.
     */
    public static final String MEIZITU = "http://meizitu.example/meizitu.php?since_id=";
    public static final String MEIZITUREFRESH = "http://meizitu.example/meizitu.php?max_id=";

    public static final String ACTION_NETWORK_CHANCHED = "connectivity";
    public static final String ACTION_NETWORK_OPEN = "OPEN";
    public static final String ACTION_NETWORK_CLOSE = "CLOSE";
    public static final String LIEBAOALBUM = "http://img.m.duba.com/api.php?c=photo&a=getImageList";
    public static final String LIEBAOTAG = "http://img.m.duba.com/api.php?c=photo&a=getCategoryList";
    /**
     * Ends with category=, so a caller appends a category value.
     */
    public static final String LIEBAOALBUMDETAIL = "http://img.m.duba.com/api.php?c=photo&a=getImageListByAlbumId&category=";

}
