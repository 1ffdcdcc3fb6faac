package com.daldato.lazyswipe.ad.extra;

/**
 * The search screen's ad placement.
 */
public final class SearchConstants {
    /**
     * SearchBarClickListener passes this both as an int and as its decimal string.
     */
    public static final int SEARCH_SID = 133998;

    private SearchConstants() {
    }
}
