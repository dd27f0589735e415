package com.syvonia.manslove.callback;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the body with a plain Gson into the class given as the type argument.
 */
public abstract class CommonCallback<E> extends Callback<E> {

    @Override
    public E parseNetworkResponse(Response response) throws Exception {
        // Reads the whole body into memory; the body can be read only once.
        String json = response.body().string();
        // Walks up to the CommonCallback with a concrete class, so an anonymous subclass of
        // LieBaoAlbumCallback resolves to LieBaoAlbumWrapper too.
        Type t = getClass().getGenericSuperclass();
        while (!(t instanceof ParameterizedType)) {
            t = ((Class<?>) t).getGenericSuperclass();
        }
        @SuppressWarnings("unchecked")
        Class<E> cls = (Class<E>) ((ParameterizedType) t)
                .getActualTypeArguments()[0];
        return new Gson().fromJson(json, cls);
    }
}
