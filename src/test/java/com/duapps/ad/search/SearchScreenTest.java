/*
 * Robolectric tests for the search screen. Each test builds SearchFragmentActivity from an intent
 * whose bundle extra carries a source tag and a sid, then idles the main looper. It then checks
 * the ad pager, the trending rows, the history list, the fragment in the container and the network
 * dialog. Ads are queued with DuNativeAd.offer and trending terms are set before the activity
 * opens. Network loss is faked by clearing the active network info.
 */
package com.duapps.ad.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daldato.common.toolbox.R;
import com.duapps.ad.DuNativeAd;
import com.duapps.ad.entity.strategy.NativeAd;
import com.duapps.ad.search.buzz.NoNetFragment;
import com.duapps.ad.search.buzz.WebSearchFragment;
import com.duapps.ad.search.view.SearchHistoryAdapter;
import com.duapps.ad.search.view.SearchViewFixedViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


import speedtest.networksecurity.internetspeedbooster.AppTestBase;

public class SearchScreenTest extends AppTestBase {

    /**
     * Idles after setup so that work posted during creation has run before any assert reads the
     * screen.
     */
    private SearchFragmentActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("searchSourceTagKey", "7");
        bundle.putInt("searchSidKey", 7);
        Intent intent = new Intent(app(), SearchFragmentActivity.class).putExtra("yahooBundleKey", bundle);
        SearchFragmentActivity activity = Robolectric.buildActivity(SearchFragmentActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the fragment currently in the container, which tells the web results page apart from
     * the no-network page.
     */
    private static Fragment page(SearchFragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.search_fragment_container);
    }

    /**
     * Only the off case changes anything: it clears the active network, while true leaves the
     * default network in place.
     */
    private static void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app0().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    /**
     * Gives the static helpers the Robolectric application context.
     */
    private static Context app0() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    @Test
    public void screenShowsAdCardAndTrendingRows() {
        // One queued ad gives the pager exactly one page, and that page shows the ad's title.
        DuNativeAd.offer(new NativeAd("Fast VPN", "Private browsing", "Install", null, null, 1));
        com.yahoo.search.android.trending.view.b.setTerms("cats", "dogs", "birds");
        SearchFragmentActivity activity = open();

        SearchViewFixedViewPager pager = (SearchViewFixedViewPager) activity.findViewById(R.id.ad_view_pager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Fast VPN", ((TextView) pager.findViewById(R.id.ad_title)).getText().toString());
        LinearLayout trending = (LinearLayout) activity.findViewById(R.id.trending_layout);
        // three trends make one row of two; the odd one is dropped
        assertEquals(1, trending.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_buzz_card).getVisibility());

        // The second word of the first row is dogs. Clicking it fills the search box, opens the
        // web results page and saves dogs as the newest record.
        TextView dogs = (TextView) ((LinearLayout) trending.getChildAt(0).findViewById(R.id.search_buzz_item_layout)).getChildAt(1);
        dogs.performClick();
        idle();
        assertEquals("dogs", ((EditText) activity.findViewById(R.id.search_edit_text)).getText().toString());
        assertTrue(page(activity) instanceof WebSearchFragment);
        assertEquals("dogs", SearchRecordStore.getInstance(activity).getRecentRecords().get(0).getContent());
    }

    @Test
    public void typingListsMatchesAndSubmittingShowsResults() {
        SearchFragmentActivity activity = open();
        // The record Big Cats is matched by the lowercase query cat. The matched part is bolded
        // and keeps its stored case, Cat.
        SearchRecordStore.getInstance(activity).saveRecord("Big Cats");
        EditText edit = (EditText) activity.findViewById(R.id.search_edit_text);
        ListView list = (ListView) activity.findViewById(R.id.search_history_list);

        edit.requestFocus();
        edit.setText("cat");
        assertEquals(View.VISIBLE, list.getVisibility());
        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.search_history_item_text);
        Spanned text = (Spanned) row.getText();
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("Cat", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
        // A fresh adapter given a query that does not match shows the record without styling, with
        // its space turned into a no-break space.
        SearchHistoryAdapter unmatched = new SearchHistoryAdapter(activity);
        unmatched.updateData(java.util.Arrays.asList(new SearchRecord("Big Cats", 0)), "dog");
        assertEquals("Big\u00a0Cats", ((TextView) unmatched.getView(0, null, list)
                .findViewById(R.id.search_history_item_text)).getText().toString());

        // An empty query lists the one record plus a Delete all row. Confirming that row's dialog
        // empties the history.
        edit.setText("");
        assertEquals(2, list.getAdapter().getCount());
        TextView deleteAll = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.search_history_item_text);
        assertEquals("Delete all records", deleteAll.getText().toString());
        list.performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(SearchRecordStore.getInstance(activity).getRecentRecords().isEmpty());

        // Submitting with the search action loads the results URL for kittens in the WebView,
        // saves kittens as the newest record and hides the history list.
        edit.setText("kittens");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        WebView web = (WebView) activity.findViewById(R.id.search_webview);
        assertEquals("https://search.yahoo.com/search?p=kittens", shadowOf(web).getLastLoadedUrl());
        assertEquals("kittens", SearchRecordStore.getInstance(activity).getRecentRecords().get(0).getContent());
        assertEquals(View.GONE, list.getVisibility());

        // With no active network, the same submit shows the no-network page instead.
        setNetwork(false);
        edit.setText("puppies");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(page(activity) instanceof NoNetFragment);
    }

    @Test
    public void failureViewAfterBothSourcesFailAndReload() {
        // With no ad offered and no trends set, the failure view with its reload button appears,
        // and a load_failed_show event is logged under the AdStats tag.
        SearchFragmentActivity activity = open();
        View reload = activity.findViewById(R.id.search_reload);
        assertNotNull(reload);
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("AdStats").toString().contains("load_failed_show"));

        // Once trends are set, reload hides the failure view and builds one trending row from the
        // pair.
        com.yahoo.search.android.trending.view.b.setTerms("news", "sport");
        reload.performClick();
        idle();
        assertEquals(View.GONE, ((View) reload.getParent()).getVisibility());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.trending_layout)).getChildCount());
    }

    @Test
    public void withTrendsOffAFailedAdShowsTheFailureViewAndAReloadedAdHidesIt() {
        // search_buzz_count is stored as 1 before opening. The failed ad alone then shows the
        // failure view, and an ad offered before reload hides it.
        app0().getSharedPreferences("du_ad_config", 0).edit().putInt("search_buzz_count", 1).commit();
        SearchFragmentActivity activity = open();
        View reload = activity.findViewById(R.id.search_reload);
        assertNotNull(reload);

        DuNativeAd.offer(new NativeAd("Fast VPN", "Private browsing", "Install", null, null, 1));
        reload.performClick();
        idle();
        assertEquals(View.GONE, ((View) reload.getParent()).getVisibility());
    }

    @Test
    public void trendPairWithAnEmptyWordStillMakesARow() {
        // A pair whose second word is empty still builds one row.
        com.yahoo.search.android.trending.view.b.setTerms("news", "");
        SearchFragmentActivity activity = open();
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.trending_layout)).getChildCount());
    }

    @Test
    public void noNetworkPageOpensNetworkDialog() {
        // Offline, reload keeps the no-network page, and its check button opens the network
        // dialog.
        setNetwork(false);
        SearchFragmentActivity activity = open();
        activity.findViewById(R.id.search_reload).performClick();
        idle();
        assertTrue(page(activity) instanceof NoNetFragment);

        activity.findViewById(R.id.search_network_check).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Turn on the network to search", ((TextView) dialog.findViewById(R.id.title)).getText().toString());

        // The Wi-Fi image turns Wi-Fi on. With no SIM, the mobile image closes the dialog and the
        // page shows the no-SIM message.
        dialog.findViewById(R.id.search_wlan_image).performClick();
        assertTrue(((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());

        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        dialog.findViewById(R.id.search_mobile_image).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.search_no_sim_message),
                ((TextView) activity.findViewById(R.id.no_net_message)).getText().toString());
    }
}
