package com.yahoo.search.android.trending.b;

/**
 * Stand-in for the trending-search client's request; of what it is given, the loader uses only
 * the number of trends wanted.
 */
public class b {
    public int count;

    public b(String appId, String type) {
    }

    public b a(int count) {
        this.count = count;
        return this;
    }

    public b a(int width, int height) {
        return this;
    }

    public b a(String sourceTag) {
        return this;
    }

    public b a() {
        return this;
    }
}
