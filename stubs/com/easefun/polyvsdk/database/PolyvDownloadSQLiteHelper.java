// Stand-in for the Polyv SDK's download list database: one row per video and bitrate.
package com.easefun.polyvsdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.easefun.polyvsdk.bean.PolyvDownloadInfo;

public class PolyvDownloadSQLiteHelper extends SQLiteOpenHelper {
    private static final String TABLE = "downloadlist";
    private static final String WHERE = "vid=? and bitrate=?";
    private static PolyvDownloadSQLiteHelper instance;

    private PolyvDownloadSQLiteHelper(Context context) { super(context, "polyv_downloadlist.db", null, 1); }

    public static synchronized PolyvDownloadSQLiteHelper getInstance(Context context) {
        if (instance == null) instance = new PolyvDownloadSQLiteHelper(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (vid TEXT NOT NULL, title TEXT, duration TEXT, filesize INTEGER, bitrate INTEGER,"
                + " percent INTEGER DEFAULT 0, total INTEGER DEFAULT 0, PRIMARY KEY (vid, bitrate))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    private static String[] key(PolyvDownloadInfo info) { return new String[]{info.getVid(), String.valueOf(info.getBitrate())}; }

    public synchronized void insert(PolyvDownloadInfo info) {
        ContentValues v = new ContentValues();
        v.put("vid", info.getVid());
        v.put("title", info.getTitle());
        v.put("duration", info.getDuration());
        v.put("filesize", info.getFilesize());
        v.put("bitrate", info.getBitrate());
        v.put("percent", info.getPercent());
        v.put("total", info.getTotal());
        getWritableDatabase().insertWithOnConflict(TABLE, null, v, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public synchronized void delete(PolyvDownloadInfo info) { getWritableDatabase().delete(TABLE, WHERE, key(info)); }

    public synchronized void update(PolyvDownloadInfo info, long percent, long total) {
        ContentValues v = new ContentValues();
        v.put("percent", percent);
        v.put("total", total);
        getWritableDatabase().update(TABLE, v, WHERE, key(info));
    }

    public synchronized boolean isAdd(PolyvDownloadInfo info) {
        Cursor c = getReadableDatabase().query(TABLE, new String[]{"vid"}, WHERE, key(info), null, null, null);
        try { return c.moveToFirst(); } finally { c.close(); }
    }

    /** The first stored row of the video, or null. */
    public synchronized PolyvDownloadInfo getDownloadFileByVid(String vid) {
        Cursor c = getReadableDatabase().query(TABLE, null, "vid=?", new String[]{vid}, null, null, "rowid");
        try {
            if (!c.moveToFirst()) return null;
            PolyvDownloadInfo info = new PolyvDownloadInfo(vid, c.getString(c.getColumnIndexOrThrow("duration")),
                    c.getLong(c.getColumnIndexOrThrow("filesize")), c.getInt(c.getColumnIndexOrThrow("bitrate")), c.getString(c.getColumnIndexOrThrow("title")));
            info.setPercent(c.getLong(c.getColumnIndexOrThrow("percent")));
            info.setTotal(c.getLong(c.getColumnIndexOrThrow("total")));
            return info;
        } finally {
            c.close();
        }
    }
}
