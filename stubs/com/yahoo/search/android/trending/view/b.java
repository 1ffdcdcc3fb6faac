package com.yahoo.search.android.trending.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the trending-search client's loader. Its trends are only the terms that a run or a
 * test hands it through setTerms: up to the requested number of TextViews, each linked to the
 * search page of its term. With no terms the listener gets an error.
 */
public class b {
    public static final int NO_TRENDS_ERROR = 1;
    private static final List<String> terms = new ArrayList<String>();

    public static synchronized void setTerms(String... newTerms) {
        terms.clear();
        for (String term : newTerms) {
            terms.add(term);
        }
    }

    public void a(final Context context, final a_2 listener, final com.yahoo.search.android.trending.b.b request) {
        final List<String> available;
        synchronized (b.class) {
            available = new ArrayList<String>(terms);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (available.isEmpty()) {
                    listener.a(NO_TRENDS_ERROR, "no trends");
                    return;
                }
                ArrayList<TextView> trends = new ArrayList<TextView>();
                for (int i = 0; i < available.size() && i < request.count; i++) {
                    String term = available.get(i);
                    SpannableString text = new SpannableString(term);
                    text.setSpan(new URLSpan("https://search.yahoo.com/search?p=" + Uri.encode(term)), 0, term.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextView view = new TextView(context);
                    view.setText(text);
                    trends.add(view);
                }
                listener.a(trends);
            }
        });
    }
}
