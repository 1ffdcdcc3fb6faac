/*
 * Callback contract for a pager's scroll progress, page selection and scroll state changes.
 */
package com.duapps.ad.search.view;

public interface OnPageChangeListener {

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    public void onPageSelected(int position);

    public void onPageScrollStateChanged(int state);
}
