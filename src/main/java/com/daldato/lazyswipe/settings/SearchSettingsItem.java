/*
 * Row of type 1, the same type code TipItem uses, that only shows the search settings title. It
 * has no summary, a click does nothing, and its on-state comes from the inherited swipe-enabled
 * flag.
 */
package com.daldato.lazyswipe.settings;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.daldato.lazyswipe.Strings;

public class SearchSettingsItem extends BaseSettingItem {

    public SearchSettingsItem(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTitle() {
        return context.getResources().getString(Strings.search_settings);
    }

    @Override
    public void onClick(Context context, BaseAdapter adapter, View view) {
    }

    @Override
    public String getSummary() {
        return null;
    }

}
