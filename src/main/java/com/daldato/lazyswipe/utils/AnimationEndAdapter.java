package com.daldato.lazyswipe.utils;

import android.view.animation.Animation;

/**
 * Animation listener that does nothing; subclasses override the callbacks they need.
 */
public class AnimationEndAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
