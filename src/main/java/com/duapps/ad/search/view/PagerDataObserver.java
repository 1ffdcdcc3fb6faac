/*
 * Forwards both the changed and invalidated adapter notifications to
 * SearchAdViewPager.dataSetChanged, so the pager treats them the same way.
 */
package com.duapps.ad.search.view;

import android.database.DataSetObserver;

class PagerDataObserver extends DataSetObserver {

    final SearchAdViewPager pager;

    PagerDataObserver(SearchAdViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public void onInvalidated() {
        pager.dataSetChanged();
    }

}
