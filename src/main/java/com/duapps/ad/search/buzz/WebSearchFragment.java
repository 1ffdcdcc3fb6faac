/*
 * Shows search results in a WebView. onCreateView reads a URL and a URL type from the fragment
 * arguments and tells the search bar when the type is 1. It then configures the WebView with its
 * two clients and starts loading. goBack and loadUrl let the host steer the same WebView later.
 * goBack returns false until the view exists, while loadUrl needs onCreateView to have run.
 */
package com.duapps.ad.search.buzz;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.daldato.common.toolbox.R;
import com.duapps.ad.base.AdLogger;
import com.duapps.ad.search.DuSearchView;

public class WebSearchFragment extends Fragment {

    private WebView webView;
    ProgressBar progressBar;
    View blackBackground;
    static final String tag = WebSearchFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Requires arguments holding searchUrl and searchUrlType; getInt returns 0 when the type
        // is absent, which skips the type-1 branch below.
        String searchUrl = getArguments()
                .getString("searchUrl");

        final int type = getArguments().getInt("searchUrlType");

        if (type == 1) {
            DuSearchView view = (DuSearchView) getActivity().findViewById(R.id.du_search_bar);
            view.handleUrlTypeSearch();
        }

        // Inflated with a null parent, so the layout params of the root XML element are not
        // applied.
        ViewGroup root = (ViewGroup) inflater.inflate(
                R.layout.search_webview_fragment_layout, null);

        progressBar = (ProgressBar) root.findViewById(R.id.pb);
        progressBar.setMax(100);

        webView = (WebView) root.findViewById(R.id.search_webview);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Remove a potentially exploitable addJavascriptInterface handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

        // Pages are always fetched from the network instead of the cache, and images load with the
        // page.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false);

        webView.setWebChromeClient(new SearchWebChromeClient(this));

        webView.setWebViewClient(new SearchWebViewClient(this));

        webView.loadUrl(searchUrl);
        AdLogger.debug(tag, "searchUrl : " + searchUrl);

        blackBackground = root.findViewById(R.id.black_bg);
        blackBackground.setOnClickListener(new WebBlackBackgroundClickListener(this));

        return root;
    }

    /**
     * Returns true when the WebView had history and stepped back, so the caller can skip its own
     * back handling. Returns false when there is no view yet or no history.
     */
    public boolean goBack() {
        boolean handled = false;
        if (webView != null && webView.canGoBack()) {
            AdLogger.debug(tag, "canGoBack");
            webView.goBack();
            handled = true;
        }
        return handled;
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        AdLogger.debug(tag, "searchUrl : " + url);
        webView.loadUrl(url);
    }
}
