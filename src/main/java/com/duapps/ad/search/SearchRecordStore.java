/*
 * Keeps the user's search history as rows holding a content string and a ts timestamp behind one
 * provider URI, `getContentUri(context, 8)`. `saveRecord` either refreshes the timestamp of an
 * existing keyword or inserts a new row. Before inserting, it drops the oldest row when the
 * configured limit is reached. The reads return the newest rows, a substring match or the whole
 * list, always newest first. Each provider call catches and logs its own exceptions, so a failure
 * shows up as -1, an empty list or a silent no-op.
 */
package com.duapps.ad.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.duapps.ad.base.AdConfig;
import com.duapps.ad.base.AdLogger;
import com.duapps.ad.stats.DuAdCacheProvider;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordStore {

    static final String TAG = SearchRecordStore.class.getSimpleName();

    /**
     * Lazily created singleton; `getInstance` is synchronized so concurrent first calls build only
     * one instance.
     */
    private static SearchRecordStore instance;
    private Context context;

    private SearchRecordStore(Context context) {
        this.context = context;
    }

    public synchronized static SearchRecordStore getInstance(Context context) {
        if (null == instance)
            instance = new SearchRecordStore(context.getApplicationContext());

        return instance;
    }

    /**
     * Returns -1 when no row matches, when the cursor is empty or when the query throws. The
     * pattern has its wildcards escaped and no % added, so it matches the keyword as a whole
     * string, not a substring; `saveRecord` only compares the result with -1.
     */
    public int findRecordId(String keyword) {
        String[] selection = new String[1];
        selection[0] = "content";
        String whereVal[] = new String[1];
        whereVal[0] = likeArg(keyword);
        Cursor searchCur = null;
        int recordId = -1;
        try {
            searchCur = context.getContentResolver()
                    .query(DuAdCacheProvider.getContentUri(context, 8), selection, "content like ? escape '\\' ", whereVal, null);
            if (searchCur != null && searchCur.moveToFirst()) {
                recordId = searchCur.getInt(0);
            }
        } catch (Exception e) {
            AdLogger.error(TAG, "querySearchRecord failed: ", e);
        } finally {
            if (null != searchCur && !searchCur.isClosed())
                searchCur.close();
        }

        return recordId;
    }

    /**
     * 获取最近搜索的六条记录，有记录时末尾追加一条空记录
     */
    public List<SearchRecord> getRecentRecords() {
        // The result is empty when there is no history or the query fails; otherwise it holds up
        // to six keywords plus one empty sentinel, so 2 to 7 entries.
        List<SearchRecord> searchRecords = new ArrayList<SearchRecord>();
        Cursor searchCur = null;
        String[] selection = new String[1];
        selection[0] = "content";
        try {
            // The LIMIT 6 cap rides in the sort-order string after the ts ordering, so the six
            // newest rows come back.
            searchCur = context.getContentResolver()
                    .query(DuAdCacheProvider.getContentUri(context, 8), selection, null, null, "ts desc LIMIT 6 OFFSET 0");
            while (null != searchCur && searchCur.moveToNext()) {
                String content = searchCur.getString(0);
                searchRecords.add(new SearchRecord(content, 0));
            }
        } catch (Exception e) {
            if (AdLogger.isLogEnabled())
                AdLogger.error(TAG, "getSearchRecord failed: ", e);
        } finally {
            if (null != searchCur && !searchCur.isClosed())
                searchCur.close();
        }

        if (searchRecords.size() > 0) {
            searchRecords.add(new SearchRecord("",0));
        }

        return searchRecords;
    }

    /**
     * 模糊查询包含有用户输入内容的两条记录
     */
    public List<SearchRecord> searchRecords(String searchKey) {
        List<SearchRecord> searchRecords = new ArrayList<SearchRecord>();
        Cursor searchCur = null;
        String[] selection = new String[1];
        selection[0] = "content";
        String whereVal[] = new String[1];
        // The key is escaped before the % wrapping, so input 5%_off gives %5\%\_off% and matches
        // that literal text anywhere in content; results are capped at the two newest.
        whereVal[0] = "%" + likeArg(searchKey) + "%";
        try {
            searchCur = context.getContentResolver()
                    .query(DuAdCacheProvider.getContentUri(context, 8), selection, "content like ? escape '\\'", whereVal, "ts desc LIMIT 2 OFFSET 0");
            while (null != searchCur && searchCur.moveToNext()) {
                String content = searchCur.getString(0);
                searchRecords.add(new SearchRecord(content,0));
            }
        } catch (Exception e) {
            if (AdLogger.isLogEnabled())
                AdLogger.error(TAG, "getSearchRecord failed: ", e);
        } finally {
            if (null != searchCur && !searchCur.isClosed())
                searchCur.close();
        }
        return searchRecords;
    }

    /**
     * 更新或者插入一条搜索记录
     */
    public void saveRecord(String keyword) {
        // Both branches write the same values, so an existing keyword gets a fresh ts and moves to
        // the front of the newest-first order.
        ContentValues values = new ContentValues();
        values.put("content", keyword);
        values.put("ts", System.currentTimeMillis());
        try {
            int recordId = findRecordId(keyword);
            if (recordId == -1) {
                int maxCount = AdConfig.getSearchRecordLimit(context);
                List<SearchRecord> allRecords = getAllRecords();
                int currentCount = allRecords.size();
                AdLogger.debug(TAG, "currentCount ---> " + currentCount);
                // `allRecords` is newest first, so its last entry is the oldest row. With a limit
                // of 10 and 10 rows stored, that row is deleted before the insert, keeping 10. A
                // limit of zero or less disables trimming, and a row is removed only when the
                // count equals the limit.
                if (maxCount > 0 && currentCount == maxCount) {
                    removeRecord(allRecords.get(currentCount - 1).getContent());
                }
                context.getContentResolver().insert(DuAdCacheProvider.getContentUri(context, 8), values);
            } else {
                String whereVal[] = new String[1];
                // Uses the same escaped whole-string match as `findRecordId`, so it updates the
                // row that lookup found.
                whereVal[0] = likeArg(keyword);
                context.getContentResolver().update(DuAdCacheProvider.getContentUri(context, 8), values, "content like ? escape '\\'", whereVal);
            }
        } catch (Exception e) {
            AdLogger.error(TAG, "updateSearchRecord failed: ", e);
        }
    }

    /**
     * Escapes LIKE's wildcards, so that "_" and "%" in a keyword match only themselves.
     */
    private static String likeArg(String keyword) {
        // Backslashes are doubled first; doubling them last would also double the backslashes just
        // added before % and _. Example: a_b becomes a\_b.
        return keyword.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }

    /**
     * Deletes by exact equality rather than by pattern, so the keyword must match the stored text
     * exactly.
     */
    public void removeRecord(String keyword) {
        String[] delvals = new String[1];
        delvals[0] = keyword;
        try {
            context.getContentResolver().delete(DuAdCacheProvider.getContentUri(context, 8), "content=?", delvals);
        } catch (Exception e) {
            AdLogger.error(TAG, "mDatabase removeValidClickRecord() del exception: ", e);
        }
    }

    public void clearRecords() {
        try {
            // With no selection, every search record behind the URI is deleted.
            context.getContentResolver().delete(DuAdCacheProvider.getContentUri(context, 8), null, null);
        } catch (Exception e) {
            AdLogger.error(TAG, "mDatabase removeValidClickRecord() del exception: ", e);
        }
    }

    /**
     * Reads every keyword newest first with no cap; `saveRecord` uses its size as the current
     * count and its last entry as the oldest row.
     */
    private List<SearchRecord> getAllRecords() {
        List<SearchRecord> searchRecords = new ArrayList<SearchRecord>();
        Cursor searchCur = null;
        String[] selection = new String[1];
        selection[0] = "content";
        try {
            searchCur = context.getContentResolver()
                    .query(DuAdCacheProvider.getContentUri(context, 8), selection, null, null, "ts desc");
            while (null != searchCur && searchCur.moveToNext()) {
                String content = searchCur.getString(0);
                searchRecords.add(new SearchRecord(content,0));
            }
        } catch (Exception e) {
            if (AdLogger.isLogEnabled())
                AdLogger.error(TAG, "getSearchRecord failed: ", e);
        } finally {
            if (null != searchCur && !searchCur.isClosed())
                searchCur.close();
        }
        return searchRecords;
    }
}
