/*
 * Opens the download task database named in DownLoaderConfig at schema version 2. It creates the
 * downloadApkTask table on first use and adds its markId column when an older database is
 * upgraded.
 */
package com.dravadex.yunduoketang.util.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on databases created at a lower version.
     */
    private static final int DATABASE_VERSION = 2;

    public DatabaseHelper(Context context) {
        super(context, DownLoaderConfig.DATABASE_NAME, null, DATABASE_VERSION);
       }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table downloadApkTask(task_id integer primary key,url text,fileName text,path text,"
                + "startTime integer,finishTime integer,size integer,status integer,needReStart boolean,markId text)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = "ALTER TABLE downloadApkTask add column markId text";
        db.execSQL(sql);
    }

}
