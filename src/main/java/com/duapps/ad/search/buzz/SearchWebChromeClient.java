/*
 * Mirrors the search WebView's page load progress onto the WebSearchFragment's progress bar, whose
 * maximum is set to 100.
 */
package com.duapps.ad.search.buzz;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SearchWebChromeClient extends WebChromeClient {
    final WebSearchFragment owner;

    SearchWebChromeClient(WebSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        owner.progressBar.setProgress(newProgress);
        // The bar hides at exactly 100 and shows again for any lower value, so starting a new load
        // makes it reappear.
        if (newProgress == 100) {
            owner.progressBar.setVisibility(View.GONE);
        } else {
            owner.progressBar.setVisibility(View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
    }

}
