/*
 * Opens the search activity when the search bar is clicked. It reports a stat and builds an intent
 * whose bundle carries the search source id, once as a string and once as an int. It starts the
 * activity from the manager's context and then hides the swipe window.
 */
package com.daldato.lazyswipe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.daldato.lazyswipe.ad.extra.SearchConstants;
import com.daldato.lazyswipe.utils.LogUtil;
import com.daldato.lazyswipe.utils.StatsReporter;
import com.duapps.ad.search.SearchFragmentActivity;

class SearchBarClickListener implements View.OnClickListener {
    private final FullScreenWindowManager manager;

    SearchBarClickListener(FullScreenWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        LogUtil.info("DuSwipeWindowMgr", "mSearchBarView onClick");
        StatsReporter.reportCount(manager.context, "ds_sbk", "ds_sbcv", 1);
        Intent intent = new Intent(manager.context, SearchFragmentActivity.class);
        Bundle localBundle = new Bundle();
        localBundle.putString("searchSourceTagKey", Integer.toString(SearchConstants.SEARCH_SID));
        intent.putExtra("yahooBundleKey", localBundle);
        localBundle.putInt("searchSidKey", SearchConstants.SEARCH_SID);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.context.startActivity(intent);
        manager.hideWindow(true);
    }
}
