package com.daldato.lazyswipe.ui;

/**
 * Told of a swipe action on the panel.
 */
public interface SwipeActionListener {
    /**
     * The call carries no detail of the swipe, only that one happened.
     */
    void onSwipeAction();
}
