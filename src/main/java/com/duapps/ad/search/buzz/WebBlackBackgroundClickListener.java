/*
 * Hides the web search screen's dark overlay when it is tapped, and notifies the search bar in the
 * fragment's activity so it can react.
 */
package com.duapps.ad.search.buzz;

import android.view.View;

import com.daldato.common.toolbox.R;
import com.duapps.ad.base.AdLogger;
import com.duapps.ad.search.DuSearchView;

class WebBlackBackgroundClickListener implements View.OnClickListener {
    final WebSearchFragment owner;

    WebBlackBackgroundClickListener(final WebSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AdLogger.debug(WebSearchFragment.tag, "mAdBg onClick");
        owner.blackBackground.setVisibility(View.GONE);
        // The activity is looked up at click time, which assumes the fragment is still attached
        // when the overlay is tapped.
        DuSearchView view = (DuSearchView) owner.getActivity().findViewById(R.id.du_search_bar);
        view.onBlackBackgroundClick();
    }

}
