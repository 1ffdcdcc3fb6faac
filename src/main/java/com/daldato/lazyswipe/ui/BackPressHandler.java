package com.daldato.lazyswipe.ui;

/**
 * Handles a back press; false lets the caller handle it.
 */
public interface BackPressHandler {
    /**
     * Return true when the press was used. SwipeMainLayout closes the panel only on false.
     */
    boolean onBackPressed();
}
