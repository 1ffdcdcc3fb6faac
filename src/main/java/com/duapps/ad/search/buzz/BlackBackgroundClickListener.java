/*
 * Hides the no-network screen's dark overlay when it is tapped, then finds the search bar in the
 * fragment's activity by view id and tells it the overlay was clicked.
 */
package com.duapps.ad.search.buzz;

import android.view.View;

import com.daldato.common.toolbox.R;
import com.duapps.ad.base.AdLogger;
import com.duapps.ad.search.DuSearchView;

class BlackBackgroundClickListener implements View.OnClickListener {
    final NoNetFragment owner;

    BlackBackgroundClickListener(NoNetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AdLogger.debug(NoNetFragment.tag, "mAdBg onClick");
        owner.blackBackground.setVisibility(View.GONE);
        ((DuSearchView) owner.activity.findViewById(R.id.du_search_bar)).onBlackBackgroundClick();
    }

}
