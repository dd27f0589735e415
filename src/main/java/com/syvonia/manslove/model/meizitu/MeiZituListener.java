/*
 * Fetch callbacks: before and after it, a progress value, a MeiZiTuWrapper on success, or an
 * exception.
 */
package com.syvonia.manslove.model.meizitu;

import com.syvonia.manslove.domain.MeiZiTuWrapper;

public interface MeiZituListener {
    void before();
    void after();
    void success(MeiZiTuWrapper response);
    void progress(float progress);
    void error(Exception e);
}
