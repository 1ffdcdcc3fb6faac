package com.daldato.lazyswipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * An empty, see-through activity that runs while the swipe panel shows, so the panel's app is in
 * front.
 */
public class EmptyActivity extends Activity {
    /**
     * Holds the live instance so close can finish it through a static call. It is null when no
     * instance runs.
     */
    private static EmptyActivity current;

    static void start(Context context) {
        context.startActivity(new Intent(context, EmptyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    static void close(Context context) {
        // Does nothing when no instance is live.
        if (current != null) {
            current.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if no newer instance replaced this one, so a late destroy cannot
        // drop that newer instance.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
