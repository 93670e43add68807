/*
 * Maps DownLoadVideoPermission objects to rows of the DOWN_LOAD_VIDEO_PERMISSION table for
 * greenDAO's AbstractDao. Each row holds userId, courseId and lessonId together with
 * residueDegree, courseStatus, playUUID and two text fields. The column order in createTable fixes
 * the Properties ordinals, the bind indexes (ordinal + 1) and the cursor reads (offset + ordinal),
 * so all of them must change together. The nullable Long id in _id is assigned by SQLite on insert
 * when it is absent, and updateKeyAfterInsert copies it back into the entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.DownLoadVideoPermission;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWN_LOAD_VIDEO_PERMISSION".
 */
public class DownLoadVideoPermissionDao extends AbstractDao<DownLoadVideoPermission, Long> {

    /**
     * The same name is also written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "DOWN_LOAD_VIDEO_PERMISSION";

    /**
     * Properties of entity DownLoadVideoPermission.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only Property with the primary-key flag. It, residueDegree and courseStatus
         * use boxed types and may be null, while the other numbers are primitives stored NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property CourseId = new Property(2, long.class, "courseId", false, "COURSE_ID");
        public final static Property LessonId = new Property(3, long.class, "lessonId", false, "LESSON_ID");
        public final static Property ResidueDegree = new Property(4, Long.class, "residueDegree", false, "RESIDUE_DEGREE");
        public final static Property CourseStatus = new Property(5, Integer.class, "courseStatus", false, "COURSE_STATUS");
        public final static Property PlayUUID = new Property(6, long.class, "playUUID", false, "PLAY_UUID");
        public final static Property StudyCountPercent = new Property(7, String.class, "studyCountPercent", false, "STUDY_COUNT_PERCENT");
        public final static Property StudyFinishPercent = new Property(8, String.class, "studyFinishPercent", false, "STUDY_FINISH_PERCENT");
    }


    public DownLoadVideoPermissionDao(DaoConfig config) {
        super(config);
    }
    
    public DownLoadVideoPermissionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No unique constraint covers userId, courseId and lessonId, so inserting the same
        // combination twice stores two rows with different ids.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_LOAD_VIDEO_PERMISSION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 2: courseId
                "\"LESSON_ID\" INTEGER NOT NULL ," + // 3: lessonId
                "\"RESIDUE_DEGREE\" INTEGER," + // 4: residueDegree
                "\"COURSE_STATUS\" INTEGER," + // 5: courseStatus
                "\"PLAY_UUID\" INTEGER NOT NULL ," + // 6: playUUID
                "\"STUDY_COUNT_PERCENT\" TEXT," + // 7: studyCountPercent
                "\"STUDY_FINISH_PERCENT\" TEXT);"); // 8: studyFinishPercent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns dropping a missing table into a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_LOAD_VIDEO_PERMISSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownLoadVideoPermission entity) {
        // The statement is reused, so clearing it makes any field left unbound below go in as NULL
        // rather than as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, and AUTOINCREMENT then assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getLessonId());
 
        Long residueDegree = entity.getResidueDegree();
        if (residueDegree != null) {
            // When residueDegree is null this slot stays NULL, and the isNull check in readEntity
            // turns it back into null rather than 0.
            stmt.bindLong(5, residueDegree);
        }
 
        Integer courseStatus = entity.getCourseStatus();
        if (courseStatus != null) {
            // The Integer courseStatus is widened to long for binding, so 2 binds as 2L at index
            // 6.
            stmt.bindLong(6, courseStatus);
        }
        stmt.bindLong(7, entity.getPlayUUID());
 
        String studyCountPercent = entity.getStudyCountPercent();
        if (studyCountPercent != null) {
            stmt.bindString(8, studyCountPercent);
        }
 
        String studyFinishPercent = entity.getStudyFinishPercent();
        if (studyFinishPercent != null) {
            stmt.bindString(9, studyFinishPercent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownLoadVideoPermission entity) {
        // Makes the same bindings as the DatabaseStatement version on Android's SQLiteStatement.
        // Both must keep identical index order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getLessonId());
 
        Long residueDegree = entity.getResidueDegree();
        if (residueDegree != null) {
            stmt.bindLong(5, residueDegree);
        }
 
        Integer courseStatus = entity.getCourseStatus();
        if (courseStatus != null) {
            stmt.bindLong(6, courseStatus);
        }
        stmt.bindLong(7, entity.getPlayUUID());
 
        String studyCountPercent = entity.getStudyCountPercent();
        if (studyCountPercent != null) {
            stmt.bindString(8, studyCountPercent);
        }
 
        String studyFinishPercent = entity.getStudyFinishPercent();
        if (studyFinishPercent != null) {
            stmt.bindString(9, studyFinishPercent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column so the base class can reuse an entity it already holds for
        // that id; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DownLoadVideoPermission readEntity(Cursor cursor, int offset) {
        // Reading starts at offset, so joined queries can place these columns after others. With
        // offset 0, playUUID (ordinal 6) is read from column 6 after being bound at index 7.
        DownLoadVideoPermission entity = new DownLoadVideoPermission( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // courseId
            cursor.getLong(offset + 3), // lessonId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // residueDegree
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // courseStatus
            cursor.getLong(offset + 6), // playUUID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // studyCountPercent
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // studyFinishPercent
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownLoadVideoPermission entity, int offset) {
        // Refreshes an existing entity field by field, using the same offsets as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setCourseId(cursor.getLong(offset + 2));
        entity.setLessonId(cursor.getLong(offset + 3));
        entity.setResidueDegree(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCourseStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPlayUUID(cursor.getLong(offset + 6));
        entity.setStudyCountPercent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStudyFinishPercent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DownLoadVideoPermission entity, long rowId) {
        // Copies SQLite's new row id into the entity so the later update, delete or save of that
        // entity targets this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DownLoadVideoPermission entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownLoadVideoPermission entity) {
        // Dereferences entity, so null is not accepted. A true result sends save down the update
        // path, and false sends it down the insert path.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows in-place refresh through the three-argument readEntity.
        return true;
    }
    
}
