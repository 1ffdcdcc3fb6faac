package com.daldato.lazyswipe;

/**
 * Told when an item of the swipe menu is clicked.
 */
public interface SwipeMenuItemClickListener {
}
