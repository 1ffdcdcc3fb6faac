package com.daldato.lazyswipe.ui;

/**
 * Told of each step of the menu's guide.
 */
public interface GuideStepListener {
    /**
     * The step number is passed as the caller gives it.
     */
    void onGuideStep(int step);
}
