/*
 * Persists QaSaveData objects in the QA_SAVE_DATA table through greenDAO's AbstractDao hooks.
 * bindValues fills parameters 1 to 9 for inserts and updates, readEntity rebuilds objects from the
 * same nine columns, and updateKeyAfterInsert stores the new row id in the entity. classifyId and
 * courseFlag are primitive ints held in NOT NULL columns and always bound. TYPE carries a unique
 * index, so at most one row exists for each non-null type. All positions follow the Properties
 * ordinals.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.QaSaveData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QA_SAVE_DATA".
 */
public class QaSaveDataDao extends AbstractDao<QaSaveData, Long> {

    public static final String TABLENAME = "QA_SAVE_DATA";

    /**
     * Properties of entity QaSaveData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property QuestionTitle = new Property(2, String.class, "questionTitle", false, "QUESTION_TITLE");
        public final static Property QuestionDesc = new Property(3, String.class, "questionDesc", false, "QUESTION_DESC");
        public final static Property Label = new Property(4, String.class, "label", false, "LABEL");
        public final static Property Paths = new Property(5, String.class, "paths", false, "PATHS");
        /**
         * Declared with int.class rather than a wrapper, which is why this field is bound and read
         * without a null check; the same holds for CourseFlag.
         */
        public final static Property ClassifyId = new Property(6, int.class, "classifyId", false, "CLASSIFY_ID");
        public final static Property CourseFlag = new Property(7, int.class, "courseFlag", false, "COURSE_FLAG");
        public final static Property CourseName = new Property(8, String.class, "courseName", false, "COURSE_NAME");
    }


    public QaSaveDataDao(DaoConfig config) {
        super(config);
    }
    
    public QaSaveDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CLASSIFY_ID and COURSE_FLAG are NOT NULL, matching primitive fields that can never be
        // null on the Java side. The unique index on TYPE is created in the same call with the
        // same IF NOT EXISTS choice. SQLite treats NULLs as distinct in a unique index, so several
        // rows may have a null type, but inserting a second row with a type already stored fails
        // with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"QA_SAVE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"QUESTION_TITLE\" TEXT," + // 2: questionTitle
                "\"QUESTION_DESC\" TEXT," + // 3: questionDesc
                "\"LABEL\" TEXT," + // 4: label
                "\"PATHS\" TEXT," + // 5: paths
                "\"CLASSIFY_ID\" INTEGER NOT NULL ," + // 6: classifyId
                "\"COURSE_FLAG\" INTEGER NOT NULL ," + // 7: courseFlag
                "\"COURSE_NAME\" TEXT);"); // 8: courseName
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_QA_SAVE_DATA_TYPE ON \"QA_SAVE_DATA\"" +
                " (\"TYPE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the TYPE index together with the table, so no separate statement is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QA_SAVE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QaSaveData entity) {
        // Clears old bindings so skipped null strings become NULL; the two int columns are always
        // bound afterwards, so they never fall back to NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            // Binding a type already held by another row makes a plain insert fail on the unique
            // index.
            stmt.bindString(2, type);
        }
 
        String questionTitle = entity.getQuestionTitle();
        if (questionTitle != null) {
            stmt.bindString(3, questionTitle);
        }
 
        String questionDesc = entity.getQuestionDesc();
        if (questionDesc != null) {
            stmt.bindString(4, questionDesc);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(5, label);
        }
 
        String paths = entity.getPaths();
        if (paths != null) {
            stmt.bindString(6, paths);
        }
        // Always bound, even when 0, because the field is a primitive int and the column is NOT
        // NULL; a 0 is stored as 0, never as missing.
        stmt.bindLong(7, entity.getClassifyId());
        stmt.bindLong(8, entity.getCourseFlag());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(9, courseName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QaSaveData entity) {
        // Same bindings as the DatabaseStatement version above, for a raw SQLiteStatement; both
        // must keep the same positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String questionTitle = entity.getQuestionTitle();
        if (questionTitle != null) {
            stmt.bindString(3, questionTitle);
        }
 
        String questionDesc = entity.getQuestionDesc();
        if (questionDesc != null) {
            stmt.bindString(4, questionDesc);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(5, label);
        }
 
        String paths = entity.getPaths();
        if (paths != null) {
            stmt.bindString(6, paths);
        }
        stmt.bindLong(7, entity.getClassifyId());
        stmt.bindLong(8, entity.getCourseFlag());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(9, courseName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QaSaveData readEntity(Cursor cursor, int offset) {
        // Columns 6 and 7 are read without an isNull check because the NOT NULL constraint keeps
        // them filled; every other column maps NULL to a null field.
        QaSaveData entity = new QaSaveData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // questionTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // questionDesc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // label
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paths
            cursor.getInt(offset + 6), // classifyId
            cursor.getInt(offset + 7), // courseFlag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // courseName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QaSaveData entity, int offset) {
        // Overwrites all nine fields of an existing instance, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuestionTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLabel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPaths(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClassifyId(cursor.getInt(offset + 6));
        entity.setCourseFlag(cursor.getInt(offset + 7));
        entity.setCourseName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QaSaveData entity, long rowId) {
        // Example: inserting an entity with a null id after the highest id used was 4 stores the
        // row as 5 and sets the entity's id to 5.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QaSaveData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QaSaveData entity) {
        // True once id is set; an object saved for the first time has no id until
        // updateKeyAfterInsert runs.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
