package com.daldato.lazyswipe.ui;

/**
 * Told when the long-press guide is to be dismissed.
 */
public interface GuideDismissListener {
    /**
     * There are no arguments, so the listener alone decides how the guide goes away.
     */
    void onGuideDismissed();
}
