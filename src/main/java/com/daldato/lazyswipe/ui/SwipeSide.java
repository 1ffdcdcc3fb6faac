package com.daldato.lazyswipe.ui;

/**
 * The side of the screen that the swipe panel opens on.
 */
public enum SwipeSide {
    /**
     * Each value matches the edge of the TriggerView that opened the panel.
     */
    LEFT, RIGHT
}
