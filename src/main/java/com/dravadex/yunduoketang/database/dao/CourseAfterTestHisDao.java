/*
 * Maps CourseAfterTestHis objects to the six-column COURSE_AFTER_TEST_HIS table through greenDAO's
 * AbstractDao. Only id and remoteId are nullable. testId, exerciseId, userId and isNet are
 * primitive properties backed by NOT NULL columns, and the binding and reading code follows that
 * split. The Properties ordinals, the bind indices (ordinal plus one) and the cursor offsets share
 * one column order, so they must be edited together.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.CourseAfterTestHis;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_AFTER_TEST_HIS".
 */
public class CourseAfterTestHisDao extends AbstractDao<CourseAfterTestHis, Long> {

    public static final String TABLENAME = "COURSE_AFTER_TEST_HIS";

    /**
     * Properties of entity CourseAfterTestHis.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Long.class marks remoteId as nullable, while the long.class and int.class properties
         * below map to NOT NULL columns.
         */
        public final static Property RemoteId = new Property(1, Long.class, "remoteId", false, "REMOTE_ID");
        public final static Property TestId = new Property(2, long.class, "testId", false, "TEST_ID");
        public final static Property ExerciseId = new Property(3, long.class, "exerciseId", false, "EXERCISE_ID");
        public final static Property UserId = new Property(4, long.class, "userId", false, "USER_ID");
        public final static Property IsNet = new Property(5, int.class, "isNet", false, "IS_NET");
    }


    public CourseAfterTestHisDao(DaoConfig config) {
        super(config);
    }
    
    public CourseAfterTestHisDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four NOT NULL columns have no defaults, so every insert must bind them, and
        // bindValues does so unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_AFTER_TEST_HIS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remoteId
                "\"TEST_ID\" INTEGER NOT NULL ," + // 2: testId
                "\"EXERCISE_ID\" INTEGER NOT NULL ," + // 3: exerciseId
                "\"USER_ID\" INTEGER NOT NULL ," + // 4: userId
                "\"IS_NET\" INTEGER NOT NULL );"); // 5: isNet
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_AFTER_TEST_HIS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseAfterTestHis entity) {
        // The reset is needed because the statement can be reused; a null remoteId then binds as
        // NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(2, remoteId);
        }
        // Primitive getters cannot return null, so these four values are bound without checks, and
        // isNet is an int widened to long by bindLong. For example, an object with id null,
        // remoteId null and testId 7 binds only slots 3 to 6, leaving 1 and 2 NULL, and SQLite
        // assigns _id.
        stmt.bindLong(3, entity.getTestId());
        stmt.bindLong(4, entity.getExerciseId());
        stmt.bindLong(5, entity.getUserId());
        stmt.bindLong(6, entity.getIsNet());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseAfterTestHis entity) {
        // Mirrors the DatabaseStatement overload, for Android's SQLiteStatement; keep the two in
        // step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(2, remoteId);
        }
        stmt.bindLong(3, entity.getTestId());
        stmt.bindLong(4, entity.getExerciseId());
        stmt.bindLong(5, entity.getUserId());
        stmt.bindLong(6, entity.getIsNet());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CourseAfterTestHis readEntity(Cursor cursor, int offset) {
        // Columns 0 and 1 are null-checked because they may hold NULL. Columns 2 to 5 are read
        // directly because the schema forbids NULL there and the constructor takes primitives.
        CourseAfterTestHis entity = new CourseAfterTestHis( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // remoteId
            cursor.getLong(offset + 2), // testId
            cursor.getLong(offset + 3), // exerciseId
            cursor.getLong(offset + 4), // userId
            cursor.getInt(offset + 5) // isNet
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseAfterTestHis entity, int offset) {
        // Refills an existing object in place from the row at offset, with the same null handling
        // as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemoteId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTestId(cursor.getLong(offset + 2));
        entity.setExerciseId(cursor.getLong(offset + 3));
        entity.setUserId(cursor.getLong(offset + 4));
        entity.setIsNet(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CourseAfterTestHis entity, long rowId) {
        // Stores the row id SQLite generated in the object, so later updates and deletes find this
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseAfterTestHis entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseAfterTestHis entity) {
        // A non-null id marks the object as having a key, and greenDAO's save uses this to choose
        // an update over an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
