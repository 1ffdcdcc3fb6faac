package com.duapps.ad.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.daldato.common.toolbox.R;
import com.duapps.ad.search.buzz.WebSearchFragment;

/**
 * The search screen: the search bar over the page that it shows. The "yahooBundleKey" bundle
 * names the search source and the ad sid.
 */
public class SearchFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_layout);
        Bundle bundle = getIntent().getBundleExtra("yahooBundleKey");
        // Without a bundle, the search opens with a null source tag and sid 0.
        if (bundle == null) {
            bundle = new Bundle();
        }
        ((DuSearchView) findViewById(R.id.du_search_bar)).start(bundle.getString("searchSourceTagKey"),
                bundle.getInt("searchSidKey"));
    }

    @Override
    public void onBackPressed() {
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.search_fragment_container);
        // Back first goes back within the result page. The activity handles back only when goBack
        // returns false or another page shows.
        if (page instanceof WebSearchFragment && ((WebSearchFragment) page).goBack()) {
            return;
        }
        super.onBackPressed();
    }
}
