package com.duapps.ad.search;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Search helpers: the trending service's app id, and the result page's URL, whose query
 * parameter "p" holds the search term.
 */
public final class SearchUtils {
    static final String SEARCH_URL = "https://search.yahoo.com/search?p=";

    private SearchUtils() {
    }

    /**
     * The trending app id from the manifest's meta-data, or null when there is none.
     */
    public static String getSearchBuzzAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // A manifest with no meta-data block leaves metaData null, so that case returns null
            // instead of throwing.
            return info.metaData == null ? null : info.metaData.getString("search_buzz_app_id");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getSearchTermFromUrl(Context context, String url) {
        // The context is not used. Returns null when the URL has no "p" parameter.
        return Uri.parse(url).getQueryParameter("p");
    }

    static String getSearchUrl(String keyword) {
        // Uri.encode escapes the keyword so spaces or '&' cannot break the query; e.g. "a b"
        // becomes "p=a%20b".
        return SEARCH_URL + Uri.encode(keyword);
    }
}
