/*
 * Both onCreate and onUpgrade go through createTables, so a fresh file and an upgraded one end up
 * with the same set of tables. Each step creates a table only if it is absent. As a result, rows
 * already in the downloaded file are never touched, and running it twice does nothing.
 */
package com.dravadex.yunduoketang.data.database;

import android.content.Context;

import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.TikuChapterDao;
import com.dravadex.yunduoketang.database.dao.TikuPaperDao;
import com.dravadex.yunduoketang.database.dao.TikuPaperTopicDao;
import com.dravadex.yunduoketang.database.dao.TikuSectionDao;
import com.dravadex.yunduoketang.database.dao.TikuTopicDao;
import com.dravadex.yunduoketang.database.dao.TikuTopicOptionDao;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the question-bank database of one subject: the file the app downloads and unzips
 * (subject&lt;id&gt;.db), given by its absolute path. The file brings its own rows; creating or
 * upgrading only adds the tables it lacks: those of the Tiku* question-bank entities plus
 * tiku_topic_exampoint (topic to chapter/section) and tiku_config, which SqlUtil reads by raw SQL.
 */
public class YunduoSubjectOpenHelper extends DaoMaster.OpenHelper {

    public YunduoSubjectOpenHelper(Context context, String path) {
        super(context, path);
    }

    @Override
    public void onCreate(Database db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        createTables(db);
    }

    private static void createTables(Database db) {
        // All six DAO tables pass ifNotExists true, the same guard the raw statements below write
        // as IF NOT EXISTS.
        TikuChapterDao.createTable(db, true);
        TikuSectionDao.createTable(db, true);
        TikuPaperDao.createTable(db, true);
        TikuPaperTopicDao.createTable(db, true);
        TikuTopicDao.createTable(db, true);
        TikuTopicOptionDao.createTable(db, true);
        // These two tables have no DAO here, so they are written out in SQL. Each gets an
        // autoincrement id, and tiku_config holds config_type and config_value as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"tiku_topic_exampoint\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"topic_id\" INTEGER,\"chapter_id\" INTEGER,\"section_id\" INTEGER);");
        db.execSQL("CREATE TABLE IF NOT EXISTS \"tiku_config\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"config_type\" TEXT,\"config_value\" TEXT,\"del_flag\" INTEGER,\"company_id\" INTEGER,\"school_id\" INTEGER);");
    }
}
