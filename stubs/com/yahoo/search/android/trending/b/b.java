package com.yahoo.search.android.trending.b;

/**
 * Stand-in for the trending-search client's request: the app id, the number of trends wanted,
 * the icon size and the source tag.
 */
public class b {
    public final String appId;
    public final String type;
    public int count;
    public int iconWidth;
    public int iconHeight;
    public String sourceTag;

    public b(String appId, String type) {
        this.appId = appId;
        this.type = type;
    }

    public b a(int count) {
        this.count = count;
        return this;
    }

    public b a(int width, int height) {
        this.iconWidth = width;
        this.iconHeight = height;
        return this;
    }

    public b a(String sourceTag) {
        this.sourceTag = sourceTag;
        return this;
    }

    public b a() {
        return this;
    }
}
