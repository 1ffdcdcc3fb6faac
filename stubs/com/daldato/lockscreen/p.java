package com.daldato.lockscreen;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lock screen's queue of screen savers waiting to be shown; here none waits.
 */
public class p {
    private static final List<String> waiting = new ArrayList<String>();

    public static List<String> a(Context context) {
        return waiting;
    }
}
