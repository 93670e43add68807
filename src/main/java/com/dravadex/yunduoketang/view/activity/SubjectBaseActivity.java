/*
 * Base for screens tied to one subject and question bank: it keeps their ids, reads bank settings
 * through the subclass's DaoSession, and lazily opens a separate per-subject SQLite database whose
 * file path comes from the TikuDBVersion table. The opened database and its DaoSession are cached
 * until reSetDB clears them.
 */
package com.dravadex.yunduoketang.view.activity;

import android.database.sqlite.SQLiteDatabase;

import com.dravadex.yunduoketang.data.database.YunduoSubjectOpenHelper;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuDBVersionDao;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.SqlUtil;

import java.util.List;
import java.util.Map;

/***
 * 改变tiku和subject 以后,要把数据库置空
 */
public abstract class SubjectBaseActivity extends BaseActivity {

    public int mSubjectId;// 标准学科id
    public int mTikuId;

    public static final String KEY_TIKUID = "tikuId";//题库id
    public static final String KEY_SUBJECTID = "subjectId";//学科id


    public abstract DaoSession getDaoSession();

    public int getTikuId() {
        return mTikuId;
    }

    public void setTikuId(int tikuId) {
        mTikuId = tikuId;
    }

    public int getSubjectId() {
        return mSubjectId;
    }

    /**
     * Changing the subject id here does not drop a database already opened for the previous
     * subject; reSetDB must be called before the getters look up the new path.
     */
    public void setSubjectId(int subjectId) {
        mSubjectId = subjectId;
    }


    public Map<String, Object> getYunduoSubjectTikuConfig() {
        return SqlUtil.getTopicConfig(getDaoSession());
    }

    public boolean isOpenSectionInChapter() {
        return SqlUtil.isOpenSectionInChapter(getDaoSession());
    }

    DaoSession yunduoSubjectDaoSession;

    SQLiteDatabase yunduoSubjectDb;


    public SQLiteDatabase getYunduoSubjectDb() {
        if (CheckUtil.isEmpty(yunduoSubjectDb)) {
            //获取路径
            List<TikuDBVersion> list = getDaoSession().getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(mSubjectId)).list();
            // With no TikuDBVersion row for mSubjectId the field stays null and the lookup is
            // repeated on the next call; with several rows only the first path is used.
            if (CheckUtil.isNotEmpty(list)) {
                String path = list.get(0).getPath();
                YunduoSubjectOpenHelper helper = new YunduoSubjectOpenHelper(SubjectBaseActivity.this, path);
                yunduoSubjectDb = helper.getReadableDatabase();
            }
        }
        return yunduoSubjectDb;
    }

    public DaoSession getYunduoSubjectDaoSession() {
        // The session is built over whatever getYunduoSubjectDb returns and is then reused, even
        // if the subject changes, until reSetDB.
        if (CheckUtil.isEmpty(yunduoSubjectDaoSession)) {
            SQLiteDatabase yunduoSubjectDb = getYunduoSubjectDb();
            DaoMaster yunduoDaoMaster = new DaoMaster(yunduoSubjectDb);
            yunduoSubjectDaoSession = yunduoDaoMaster.newSession();
        }
        return yunduoSubjectDaoSession;
    }

    public void reSetDB() {
        this.yunduoSubjectDb = null;
        this.yunduoSubjectDaoSession = null;
    }

}
