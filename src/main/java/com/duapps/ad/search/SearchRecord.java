package com.duapps.ad.search;

/**
 * One saved search keyword; type 0 is a history record.
 */
public class SearchRecord {
    private final String content;
    private final int type;

    /**
     * Both fields are final and set only here, so a record never changes after it is built.
     */
    public SearchRecord(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
