/*
 * WebView client for the search fragment; returning false from shouldOverrideUrlLoading lets the
 * WebView load each clicked link itself.
 */
package com.duapps.ad.search.buzz;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SearchWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    final WebSearchFragment owner;

    SearchWebViewClient(WebSearchFragment owner) {
        this.owner = owner;
    }
}
