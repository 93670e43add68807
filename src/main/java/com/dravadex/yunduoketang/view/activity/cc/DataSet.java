/*
 * Keeps resume positions and CC download tasks in a small SQLite database behind one process-wide
 * helper. Every public method goes through db(), which calls init with the application context, so
 * callers need not call init first. Positions are keyed by videoId and download rows by title, so
 * writing an existing key replaces that row.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravadex.yunduoketang.YunApplation;

import java.util.ArrayList;
import java.util.List;

/**
 * CC 视频的本地记录：各视频的播放位置和下载任务。
 */
public class DataSet {
    private static final String POSITION = "videoposition", DOWNLOAD = "downloadinfo";
    private static SQLiteOpenHelper helper;

    /**
     * The null check under the class lock means only the first call creates the helper; later
     * calls, even with another context, return at once.
     */
    public static synchronized void init(Context context) {
        if (helper != null) {
            return;
        }
        // The application context is used so the helper never keeps an activity alive.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "ccdata.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + POSITION + " (videoId TEXT PRIMARY KEY, position INTEGER)");
                db.execSQL("CREATE TABLE " + DOWNLOAD + " (title TEXT PRIMARY KEY, videoId TEXT, definition INTEGER, status INTEGER, start INTEGER, endSize INTEGER, createTime INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Calling init here is cheap after the first time and guarantees the helper exists before any
     * query.
     */
    private static SQLiteDatabase db() {
        init(YunApplation.context);
        return helper.getWritableDatabase();
    }

    public static int getVideoPosition(String videoId) {
        Cursor c = db().query(POSITION, new String[]{"position"}, "videoId=?", new String[]{videoId}, null, null, null);
        try {
            // A video with no stored row yields 0, i.e. play from the start.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    public static void insertVideoPosition(String videoId, int position) {
        ContentValues v = new ContentValues();
        v.put("videoId", videoId);
        v.put("position", position);
        // CONFLICT_REPLACE on the videoId primary key turns this into an upsert.
        db().insertWithOnConflict(POSITION, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Only changes an existing row; if the video has no row yet, nothing is written, unlike
     * insertVideoPosition.
     */
    public static void updateVideoPosition(String videoId, int position) {
        ContentValues v = new ContentValues();
        v.put("position", position);
        db().update(POSITION, v, "videoId=?", new String[]{videoId});
    }

    public static List<DownloadInfo> getDownloadInfos() {
        List<DownloadInfo> list = new ArrayList<>();
        // Sorted by createTime ascending, so the oldest tasks come first.
        Cursor c = db().query(DOWNLOAD, new String[]{"videoId", "title", "definition", "status", "start", "endSize", "createTime"}, null, null, null, null, "createTime");
        try {
            while (c.moveToNext()) {
                // Projection indexes 0 to 6 follow the constructor's parameter order, which puts
                // status, start and end before createTime.
                list.add(new DownloadInfo(c.getString(0), c.getString(1), c.getInt(2), c.getInt(3), c.getLong(4), c.getLong(5), c.getLong(6)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * 新增或覆盖同名任务。
     */
    public static void saveDownloadInfo(DownloadInfo info) {
        ContentValues v = new ContentValues();
        v.put("title", info.getTitle());
        v.put("videoId", info.getVideoId());
        v.put("definition", info.getDefinition());
        v.put("status", info.getStatus());
        v.put("start", info.getStart());
        v.put("endSize", info.getEnd());
        v.put("createTime", info.getCreateTime());
        // Because title is the primary key, saving a task whose title already exists overwrites
        // that row's videoId, progress and status.
        db().insertWithOnConflict(DOWNLOAD, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void removeDownloadInfo(String title) {
        // Removes only the stored record; the downloaded file is not touched here.
        db().delete(DOWNLOAD, "title=?", new String[]{title});
    }
}
