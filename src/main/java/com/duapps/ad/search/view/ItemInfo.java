/*
 * Plain holder of per-page pager state; it has no behaviour of its own.
 */
package com.duapps.ad.search.view;

class ItemInfo {
    Object item;
    int position;
    boolean scrolling;
    float widthFactor;
    float offset;
}
