/*
 * Maps CourseAfterTestResult objects to the five-column COURSE_AFTER_TEST_RESULT table through
 * greenDAO's AbstractDao. Only the id is nullable; testId, userId, passFlag and isNet are
 * primitives stored in NOT NULL columns. The Properties ordinals, the bind indices and the cursor
 * offsets share one order, id, testId, userId, passFlag, isNet, so any column change has to touch
 * all of them.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.CourseAfterTestResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_AFTER_TEST_RESULT".
 */
public class CourseAfterTestResultDao extends AbstractDao<CourseAfterTestResult, Long> {

    public static final String TABLENAME = "COURSE_AFTER_TEST_RESULT";

    /**
     * Properties of entity CourseAfterTestResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TestId = new Property(1, long.class, "testId", false, "TEST_ID");
        public final static Property UserId = new Property(2, long.class, "userId", false, "USER_ID");
        /**
         * passFlag is an int property, read with getInt and written with bindLong. The schema sets
         * no range of allowed values for it.
         */
        public final static Property PassFlag = new Property(3, int.class, "passFlag", false, "PASS_FLAG");
        public final static Property IsNet = new Property(4, int.class, "isNet", false, "IS_NET");
    }


    public CourseAfterTestResultDao(DaoConfig config) {
        super(config);
    }
    
    public CourseAfterTestResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike COURSE_AFTER_TEST_HIS, this table has no REMOTE_ID column, so testId sits at
        // ordinal 1 and binds to index 2 here.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_AFTER_TEST_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEST_ID\" INTEGER NOT NULL ," + // 1: testId
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"PASS_FLAG\" INTEGER NOT NULL ," + // 3: passFlag
                "\"IS_NET\" INTEGER NOT NULL );"); // 4: isNet
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_AFTER_TEST_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseAfterTestResult entity) {
        // Clearing first means a null id binds as NULL even when the statement last held another
        // entity's id, which lets AUTOINCREMENT assign a fresh row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // These are bound unconditionally because primitive getters never return null and the
        // columns reject NULL. An entity with testId 4, userId 9, passFlag 1 and isNet 0 binds
        // slots 2 to 5 with 4, 9, 1 and 0.
        stmt.bindLong(2, entity.getTestId());
        stmt.bindLong(3, entity.getUserId());
        stmt.bindLong(4, entity.getPassFlag());
        stmt.bindLong(5, entity.getIsNet());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseAfterTestResult entity) {
        // Makes the same bindings for Android's SQLiteStatement; keep this in step with the other
        // overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTestId());
        stmt.bindLong(3, entity.getUserId());
        stmt.bindLong(4, entity.getPassFlag());
        stmt.bindLong(5, entity.getIsNet());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset, which shifts when this table's columns follow another
        // table's columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CourseAfterTestResult readEntity(Cursor cursor, int offset) {
        // Only column offset+0 is null-checked; the other four are NOT NULL and go straight into
        // primitive constructor parameters.
        CourseAfterTestResult entity = new CourseAfterTestResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // testId
            cursor.getLong(offset + 2), // userId
            cursor.getInt(offset + 3), // passFlag
            cursor.getInt(offset + 4) // isNet
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseAfterTestResult entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTestId(cursor.getLong(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setPassFlag(cursor.getInt(offset + 3));
        entity.setIsNet(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CourseAfterTestResult entity, long rowId) {
        // Writes the generated row id back, so the object can be updated or deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseAfterTestResult entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseAfterTestResult entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
