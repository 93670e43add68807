/*
 * Binds the greenDAO open helper to the yunduo.db file in the app's database storage.
 */
package com.dravadex.yunduoketang.data.database;

import android.content.Context;

import com.dravadex.yunduoketang.database.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's own database. An upgrade only adds the tables a newer schema brings, so the
 * user's records (answers, wrong and favourite questions, downloads) survive it.
 */
public class YunduoOpenHelper extends DaoMaster.OpenHelper {

    public static final String DB_NAME = "yunduo.db";

    public YunduoOpenHelper(Context context) {
        super(context, DB_NAME);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Because ifNotExists is true, existing tables are left as they are, including their
        // columns, and only missing tables are created.
        DaoMaster.createAllTables(db, true);
    }
}
