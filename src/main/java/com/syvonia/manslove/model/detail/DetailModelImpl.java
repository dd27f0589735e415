/*
 * Loads one detail page from BASEURL/detail for an id and reports it to an OnDetailListener. On
 * success it first passes the neighbouring before and after ids and the media value through getId,
 * then hands the whole response to success. fethData later pulls the image list out of that same
 * response. Requests carry the caller's tag, so cancel can drop them.
 */
package com.syvonia.manslove.model.detail;

import com.syvonia.manslove.callback.ForwardCallback;
import com.syvonia.manslove.domain.DetailData;
import com.syvonia.manslove.domain.DetailDataWrapperReal;
import com.syvonia.manslove.utils.Constant;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.Objects;

public class DetailModelImpl implements DetailModel {

    @Override
    public DetailDataWrapperReal fetchData(Object tag, String id, OnDetailListener onDetailListener) {
        // The request runs asynchronously, so results arrive only through the listener; the method
        // itself returns null.
        OkHttpUtils.get().url(Constant.BASEURL + "/detail?id=" + id).tag(tag).build()
                .execute(new ForwardCallback<DetailDataWrapperReal>(onDetailListener::before, onDetailListener::after,
                        onDetailListener::error, response -> {
                    // Objects.toString with a null default turns a missing neighbour id into null
                    // rather than the text "null". This lets DetailActivity's null check stop
                    // paging at the end.
                    onDetailListener.getId(Objects.toString(response.getData().getBefore(), null),
                            Objects.toString(response.getData().getAfter(), null), response.getData().getMedia());
                    onDetailListener.success(response);
                }) {
        });
        return null;
    }

    @Override
    public void cancel(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }

    @Override
    public List<DetailData> fethData(DetailDataWrapperReal detailDataWrapperReal) {
        // Takes the list out of the response's nested data object.
        return detailDataWrapperReal.getData().getList();
    }
}
