/*
 * Drives the search screen's bar. Typing in or focusing the text field fills a drop-down list from
 * SearchRecordStore. A keyword, whether typed with the keyboard's search action or picked from the
 * list, is saved, the list and keyboard are hidden, and a result or no-network page replaces
 * whatever sits in the fragment container. All views and helpers are set up in onFinishInflate, so
 * start and the listeners need inflation to have finished and the context to be a
 * FragmentActivity. The ad page opened by start reports back through the SearchBuzzListener
 * callbacks, which all collapse the list through hideRecords.
 */
package com.duapps.ad.search;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daldato.common.toolbox.R;
import com.duapps.ad.base.NetworkUtil;
import com.duapps.ad.search.buzz.NoNetFragment;
import com.duapps.ad.search.buzz.SearchAdFragment;
import com.duapps.ad.search.buzz.SearchBuzzListener;
import com.duapps.ad.search.buzz.WebSearchFragment;
import com.duapps.ad.search.view.SearchDialogBuilder;
import com.duapps.ad.search.view.SearchHistoryAdapter;
import com.duapps.ad.search.view.SearchRecordAdapter;

import java.util.ArrayList;

/**
 * The search bar and the hub of the search screen: it keeps the search history, lists it under
 * the bar while the bar has focus, and shows the ad page, the result page or the no-network page
 * below.
 */
public class DuSearchView extends LinearLayout implements SearchBuzzListener {
    /**
     * Taken from the view's context; the cast in onFinishInflate throws ClassCastException if this
     * view is inflated outside a FragmentActivity.
     */
    private FragmentActivity activity;
    private EditText editText;
    private ListView historyList;
    private SearchRecordStore store;
    /**
     * Two adapters share one ListView: showRecords switches between them depending on whether the
     * bar is empty.
     */
    private SearchHistoryAdapter historyAdapter;
    private SearchRecordAdapter recordAdapter;
    private SearchDialogBuilder clearAllDialog;

    public DuSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        activity = (FragmentActivity) getContext();
        editText = (EditText) findViewById(R.id.search_edit_text);
        historyList = (ListView) findViewById(R.id.search_history_list);
        store = SearchRecordStore.getInstance(activity);
        historyAdapter = new SearchHistoryAdapter(activity);
        recordAdapter = new SearchRecordAdapter(activity, new ArrayList<SearchRecord>());
        // One listener serves both buttons. Only BUTTON1, the positive button, clears the store
        // and refreshes the list; either button closes the dialog.
        DialogInterface.OnClickListener clearAll = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON1) {
                    store.clearRecords();
                    showRecords();
                }
                dialog.dismiss();
            }
        };
        clearAllDialog = new SearchDialogBuilder(activity)
                .setMessage(activity.getString(R.string.search_delete_all_confirm))
                .setPositiveButton(activity.getString(R.string.search_dialog_ok), clearAll)
                .setNegativeButton(activity.getString(R.string.search_dialog_cancel), clearAll);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes only while the field has focus, so a text change made while focus is
                // elsewhere does not reopen the list.
                if (editText.hasFocus()) {
                    showRecords();
                }
            }
        });
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus does not hide the list; only hideRecords does that.
                if (hasFocus) {
                    showRecords();
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyword is trimmed, so a blank or all-space entry returns false and leaves
                // the keyboard's own handling in place.
                String keyword = editText.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(keyword)) {
                    onSearchTerm(keyword);
                    return true;
                }
                return false;
            }
        });
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchRecord record = (SearchRecord) parent.getAdapter().getItem(position);
                // A record with empty content stands for the clear-all row; tapping it asks for
                // confirmation instead of running a search.
                if (TextUtils.isEmpty(record.getContent())) {
                    clearAllDialog.create().show();
                } else {
                    editText.setText(record.getContent());
                    onSearchTerm(record.getContent());
                }
            }
        });
    }

    /**
     * Opens the ad page for this search source and ad sid.
     */
    void start(String sourceTag, int sid) {
        SearchAdFragment adFragment = new SearchAdFragment();
        Bundle args = new Bundle();
        // The activity passes these values under "searchSourceTagKey" and "searchSidKey"; here
        // they are repacked under these shorter keys for the ad page.
        args.putString("sourceTagKey", sourceTag);
        args.putInt("sidKey", sid);
        adFragment.setArguments(args);
        // The page calls back into this view, so its searches and network errors come through
        // onSearchTerm and onNoNetwork.
        adFragment.setListener(this);
        show(adFragment);
    }

    private void show(Fragment page) {
        // replace drops any page already in the container. commit runs asynchronously and throws
        // IllegalStateException if the activity has already saved its state.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_fragment_container, page).commit();
    }

    /**
     * An empty bar lists the recent records with the delete-all row, else the records that
     * match what is typed.
     */
    private void showRecords() {
        String query = editText.getText().toString();
        // For example, "" lists the recent records, while "ab" lists the stored records that
        // searchRecords matches for "ab".
        if (query.length() == 0) {
            recordAdapter.setRecords(store.getRecentRecords());
            historyList.setAdapter(recordAdapter);
        } else {
            historyAdapter.updateData(store.searchRecords(query), query);
            historyList.setAdapter(historyAdapter);
        }
        // The list is hidden when the chosen adapter has no rows, for example when typed text
        // matches no record.
        historyList.setVisibility(historyList.getAdapter().getCount() > 0 ? VISIBLE : GONE);
        View background = activity.findViewById(R.id.black_bg);
        // The dimmed background is looked up in the activity's layout and may be absent, so it is
        // null-checked.
        if (background != null) {
            background.setVisibility(VISIBLE);
        }
    }

    private void hideRecords() {
        historyList.setVisibility(GONE);
        View background = activity.findViewById(R.id.black_bg);
        if (background != null) {
            background.setVisibility(GONE);
        }
        // Moves focus off the text field so later text changes do not reopen the list, then closes
        // the keyboard through the field's window token.
        activity.findViewById(R.id.search_fragment_container).requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Saves the keyword and shows its result page, or the no-network page.
     */
    @Override
    public void onSearchTerm(String keyword) {
        // Saved before the network check, so a keyword goes into history even when offline.
        store.saveRecord(keyword);
        hideRecords();
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            onNoNetwork();
            return;
        }
        WebSearchFragment page = new WebSearchFragment();
        Bundle args = new Bundle();
        // getSearchUrl URI-encodes the keyword after a fixed prefix; for example, "a b" becomes
        // "a%20b".
        args.putString("searchUrl", SearchUtils.getSearchUrl(keyword));
        args.putInt("searchUrlType", 0);
        page.setArguments(args);
        show(page);
    }

    @Override
    public void onNoNetwork() {
        // Also reached from onSearchTerm when no network is available.
        hideRecords();
        show(new NoNetFragment());
    }

    public void onBlackBackgroundClick() {
        hideRecords();
    }

    public void onSearchAdViewCreated() {
        hideRecords();
    }

    public void handleUrlTypeSearch() {
        hideRecords();
    }
}
