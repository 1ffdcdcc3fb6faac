/*
 * Tests the search history store singleton: ordering, de-duplication, the size limit read from the
 * ad config preferences, substring search, removal and clearing. The save helper keeps consecutive
 * saves at least 2 ms apart, and the recent list is expected to end with one blank row.
 */
package com.duapps.ad.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import speedtest.networksecurity.internetspeedbooster.AppTestBase;

public class SearchRecordStoreTest extends AppTestBase {

    /**
     * Saves the keywords in order, with a 2 ms sleep after each one, and returns the shared store.
     */
    private SearchRecordStore save(String... keywords) throws InterruptedException {
        SearchRecordStore store = SearchRecordStore.getInstance(app());
        for (String keyword : keywords) {
            store.saveRecord(keyword);
            Thread.sleep(2);
        }
        return store;
    }

    private static List<String> contents(List<SearchRecord> records) {
        List<String> contents = new ArrayList<String>();
        for (SearchRecord record : records) {
            contents.add(record.getContent());
        }
        return contents;
    }

    @Test
    public void recentRecordsNewestFirstWithBlankRowAndRepeatUpdated() throws Exception {
        SearchRecordStore store = SearchRecordStore.getInstance(app());
        assertTrue(store.getRecentRecords().isEmpty());
        // Eight saves with b repeated: the repeat moves b to the front instead of adding a second
        // row, and the list ends with the blank row.
        save("a", "b", "c", "d", "e", "f", "g", "b");
        assertEquals(java.util.Arrays.asList("b", "g", "f", "e", "d", "c", ""), contents(store.getRecentRecords()));
    }

    @Test
    public void oldestEvictedAtLimit() throws Exception {
        // With a limit of 3, saving four drops the oldest, one, and the blank row still follows
        // the three that remain.
        app().getSharedPreferences("du_ad_config", 0).edit().putInt("search_record_limit", 3).commit();
        SearchRecordStore store = save("one", "two", "three", "four");
        assertEquals(java.util.Arrays.asList("four", "three", "two", ""), contents(store.getRecentRecords()));
    }

    @Test
    public void substringMatchGivesTwoNewestAndRemoveAndClear() throws Exception {
        SearchRecordStore store = save("blue cat", "cathedral", "dog", "scat");
        // cat matches anywhere in a word, and the newest matches come first. Only scat and
        // cathedral come back; blue cat appears once scat is removed, while dog never matches.
        assertEquals(java.util.Arrays.asList("scat", "cathedral"), contents(store.searchRecords("cat")));
        store.removeRecord("scat");
        assertEquals(java.util.Arrays.asList("cathedral", "blue cat"), contents(store.searchRecords("cat")));
        store.clearRecords();
        // After clearRecords, even an empty query returns an empty list.
        assertTrue(store.searchRecords("").isEmpty());
    }
}
