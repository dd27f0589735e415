/*
 * Lazily creates one shared JsonParser on the first instance() call and returns it afterwards.
 */
package com.syvonia.manslove.utils;

public class JsonParser {
    public static JsonParser jsonParser;

    public static JsonParser instance(){
        if(jsonParser == null){
            jsonParser = new JsonParser();
        }
        return  jsonParser;
    }

}
