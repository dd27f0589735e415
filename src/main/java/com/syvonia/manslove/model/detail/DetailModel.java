/*
 * Contract for detail data: fetch by id with a tag and a listener, cancel by the same tag, and
 * extract the DetailData list from a wrapper.
 */
package com.syvonia.manslove.model.detail;

import com.syvonia.manslove.domain.DetailData;
import com.syvonia.manslove.domain.DetailDataWrapperReal;

import java.util.List;

public interface DetailModel {

    DetailDataWrapperReal fetchData(Object tag, String id, OnDetailListener onDetailListener);

    void cancel(Object tag);

    List<DetailData> fethData(DetailDataWrapperReal detailDataWrapperReal);
}
