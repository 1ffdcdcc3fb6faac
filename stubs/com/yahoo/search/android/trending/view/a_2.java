package com.yahoo.search.android.trending.view;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * Stand-in for the trending-search client's listener.
 */
public interface a_2 {
    void a(ArrayList<TextView> trends);

    void a(int errorCode, String desc);
}
