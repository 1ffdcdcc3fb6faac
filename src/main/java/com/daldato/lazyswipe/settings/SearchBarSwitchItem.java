/*
 * Toggle row for the search bar. It overrides isOn to read the search-bar flag instead of the
 * swipe flag, and each click flips that flag and refreshes the adapter.
 */
package com.daldato.lazyswipe.settings;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.daldato.lazyswipe.Strings;
import com.daldato.lazyswipe.utils.AppSettings;
import com.duapps.ad.base.q;

public class SearchBarSwitchItem extends BaseSettingItem {

    public SearchBarSwitchItem(Context context) {
        super(context);
    }

    @Override
    public String getTitle() {
        return context.getResources().getString(Strings.search_bar_enable);
    }

    @Override
    public String getSummary() {
        return null;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void onClick(Context context, BaseAdapter adapter, View view) {
        q.c("swipeSwitch", "onclick b = " + isOn());
		// Writes the negation of the current state, so a row that shows on becomes off; the log
		// calls before and after record both values.
		AppSettings.getInstance().setSearchBarEnabled(!isOn());
		q.c("swipeSwitch", "onclick A = " + isOn());
		adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isOn() {
        return AppSettings.getInstance().isSearchBarEnabled();
    }

}
