/*
 * Maps SubjectDetail objects to rows of the SUBJECT_DETAIL SQLite table through greenDAO's
 * AbstractDao, keyed by the Long field cllectNum stored in the _id column. createTable and
 * dropTable set up or remove the table. The two bindValues overloads copy an entity into the
 * parameters of an insert or update statement, and readKey and readEntity turn cursor rows back
 * into objects. All of them depend on one column order, 0 to 8, shared by Properties, the CREATE
 * TABLE text, the bind indices and the cursor offsets. Every column except the key may hold NULL,
 * and each field is boxed so that NULL survives the round trip.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.SubjectDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUBJECT_DETAIL".
*/
public class SubjectDetailDao extends AbstractDao<SubjectDetail, Long> {

    public static final String TABLENAME = "SUBJECT_DETAIL";

    /**
     * Properties of entity SubjectDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which must match the column's place
         * in createTable, its bind index minus one and its cursor offset; only cllectNum is marked
         * as key, and it maps to _id rather than to a name built from the field.
         */
        public final static Property CllectNum = new Property(0, Long.class, "cllectNum", true, "_id");
        public final static Property WrongNum = new Property(1, Integer.class, "wrongNum", false, "WRONG_NUM");
        public final static Property StudyNum = new Property(2, Integer.class, "studyNum", false, "STUDY_NUM");
        public final static Property ExerciseId = new Property(3, Integer.class, "exerciseId", false, "EXERCISE_ID");
        public final static Property LastTime = new Property(4, String.class, "lastTime", false, "LAST_TIME");
        public final static Property LastType = new Property(5, String.class, "lastType", false, "LAST_TYPE");
        public final static Property LastTopicName = new Property(6, String.class, "lastTopicName", false, "LAST_TOPIC_NAME");
        public final static Property LastTopicProgress = new Property(7, Integer.class, "lastTopicProgress", false, "LAST_TOPIC_PROGRESS");
        public final static Property LastTopicCount = new Property(8, Integer.class, "lastTopicCount", false, "LAST_TOPIC_COUNT");
    }


    public SubjectDetailDao(DaoConfig config) {
        super(config);
    }
    
    public SubjectDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite assigns a new _id when NULL is bound to this INTEGER PRIMARY KEY AUTOINCREMENT
        // column, and AUTOINCREMENT keeps ids of deleted rows from being reused; no other column
        // is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBJECT_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cllectNum
                "\"WRONG_NUM\" INTEGER," + // 1: wrongNum
                "\"STUDY_NUM\" INTEGER," + // 2: studyNum
                "\"EXERCISE_ID\" INTEGER," + // 3: exerciseId
                "\"LAST_TIME\" TEXT," + // 4: lastTime
                "\"LAST_TYPE\" TEXT," + // 5: lastType
                "\"LAST_TOPIC_NAME\" TEXT," + // 6: lastTopicName
                "\"LAST_TOPIC_PROGRESS\" INTEGER," + // 7: lastTopicProgress
                "\"LAST_TOPIC_COUNT\" INTEGER);"); // 8: lastTopicCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBJECT_DETAIL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SubjectDetail entity) {
        // Clearing is needed because null fields are skipped below, and a skipped parameter would
        // otherwise keep the value bound for the previous entity on a reused statement instead of
        // being NULL.
        stmt.clearBindings();
 
        // Bind indices are 1-based, so ordinal n goes to index n+1; a null cllectNum leaves _id
        // NULL so SQLite picks the id on insert.
        Long cllectNum = entity.getCllectNum();
        if (cllectNum != null) {
            stmt.bindLong(1, cllectNum);
        }
 
        Integer wrongNum = entity.getWrongNum();
        if (wrongNum != null) {
            stmt.bindLong(2, wrongNum);
        }
 
        Integer studyNum = entity.getStudyNum();
        if (studyNum != null) {
            stmt.bindLong(3, studyNum);
        }
 
        Integer exerciseId = entity.getExerciseId();
        if (exerciseId != null) {
            stmt.bindLong(4, exerciseId);
        }
 
        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(5, lastTime);
        }
 
        String lastType = entity.getLastType();
        if (lastType != null) {
            stmt.bindString(6, lastType);
        }
 
        String lastTopicName = entity.getLastTopicName();
        if (lastTopicName != null) {
            stmt.bindString(7, lastTopicName);
        }
 
        Integer lastTopicProgress = entity.getLastTopicProgress();
        if (lastTopicProgress != null) {
            stmt.bindLong(8, lastTopicProgress);
        }
 
        Integer lastTopicCount = entity.getLastTopicCount();
        if (lastTopicCount != null) {
            stmt.bindLong(9, lastTopicCount);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SubjectDetail entity) {
        // Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement;
        // both must keep the same order and null handling.
        stmt.clearBindings();
 
        Long cllectNum = entity.getCllectNum();
        if (cllectNum != null) {
            stmt.bindLong(1, cllectNum);
        }
 
        Integer wrongNum = entity.getWrongNum();
        if (wrongNum != null) {
            stmt.bindLong(2, wrongNum);
        }
 
        Integer studyNum = entity.getStudyNum();
        if (studyNum != null) {
            stmt.bindLong(3, studyNum);
        }
 
        Integer exerciseId = entity.getExerciseId();
        if (exerciseId != null) {
            stmt.bindLong(4, exerciseId);
        }
 
        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(5, lastTime);
        }
 
        String lastType = entity.getLastType();
        if (lastType != null) {
            stmt.bindString(6, lastType);
        }
 
        String lastTopicName = entity.getLastTopicName();
        if (lastTopicName != null) {
            stmt.bindString(7, lastTopicName);
        }
 
        Integer lastTopicProgress = entity.getLastTopicProgress();
        if (lastTopicProgress != null) {
            stmt.bindLong(8, lastTopicProgress);
        }
 
        Integer lastTopicCount = entity.getLastTopicCount();
        if (lastTopicCount != null) {
            stmt.bindLong(9, lastTopicCount);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, giving null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubjectDetail readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so with offset 3, lastTime at
        // ordinal 4 is read from column 7; each column is checked with isNull first so SQL NULL
        // comes back as a Java null.
        SubjectDetail entity = new SubjectDetail(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cllectNum
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // wrongNum
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // studyNum
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // exerciseId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastTopicName
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // lastTopicProgress
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // lastTopicCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubjectDetail entity, int offset) {
        // Fills an existing instance using the same offsets and null rules as the constructor
        // form, overwriting every field, including ones that become null.
        entity.setCllectNum(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWrongNum(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setStudyNum(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setExerciseId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLastTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastTopicName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastTopicProgress(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLastTopicCount(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SubjectDetail entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the returned rowId equals _id, so storing it in
        // cllectNum ties the object to its new row.
        entity.setCllectNum(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubjectDetail entity) {
        if(entity != null) {
            return entity.getCllectNum();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SubjectDetail entity) {
        // Unlike getKey this dereferences entity directly, so the caller must pass a non-null
        // entity.
        return entity.getCllectNum() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has setters, which readEntity(cursor, entity, offset) and
        // updateKeyAfterInsert use to change an existing instance in place.
        return true;
    }
    
}
