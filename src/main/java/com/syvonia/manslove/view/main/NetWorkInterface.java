/*
 * Callbacks for when network connectivity is closed or opened.
 */
package com.syvonia.manslove.view.main;

public interface NetWorkInterface {
    void netWorkClosed();
    void netWorkOpened();
}
