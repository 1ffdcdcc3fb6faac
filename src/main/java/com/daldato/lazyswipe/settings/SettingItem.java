package com.daldato.lazyswipe.settings;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

/**
 * One row of the swipe settings. Its type says how it is drawn: 0 title and summary, 1 title
 * only, 2 and 3 an on/off switch.
 */
public interface SettingItem {
    /**
     * Drives the switch, which the settings list shows only for types 2 and 3.
     */
    boolean isOn();

    /** Whether the row is marked as new. */
    boolean isAvailable();

    int getType();

    /**
     * Gets the list's adapter, so a row can have the list redrawn after it changes.
     */
    void onClick(Context context, BaseAdapter adapter, View view);

    String getTitle();

    String getSummary();
}
