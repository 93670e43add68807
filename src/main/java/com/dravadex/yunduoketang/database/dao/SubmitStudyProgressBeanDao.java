/*
 * Stores SubmitStudyProgressBean objects in the SUBMIT_STUDY_PROGRESS_BEAN table through
 * greenDAO's AbstractDao, keyed by the nullable Long id in the _id column. createTable defines ten
 * columns, and the bindValues overloads write an entity into statement parameters in that order.
 * readEntity reads rows back at the same positions, so Properties ordinals, SQL column order, bind
 * indices minus one and cursor offsets must all agree. Apart from the key, every field is a
 * primitive and every column is NOT NULL, so those values are written and read without null
 * checks.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.SubmitStudyProgressBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUBMIT_STUDY_PROGRESS_BEAN".
*/
public class SubmitStudyProgressBeanDao extends AbstractDao<SubmitStudyProgressBean, Long> {

    public static final String TABLENAME = "SUBMIT_STUDY_PROGRESS_BEAN";

    /**
     * Properties of entity SubmitStudyProgressBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is a boxed Long marked as key; the other properties are primitives, matching the
         * NOT NULL columns in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property ClassTypeId = new Property(2, long.class, "classTypeId", false, "CLASS_TYPE_ID");
        public final static Property LectureId = new Property(3, long.class, "lectureId", false, "LECTURE_ID");
        public final static Property StudyLength = new Property(4, long.class, "studyLength", false, "STUDY_LENGTH");
        public final static Property TotalMills = new Property(5, long.class, "totalMills", false, "TOTAL_MILLS");
        public final static Property PalyUUID = new Property(6, long.class, "palyUUID", false, "PALY_UUID");
        public final static Property HistoryId = new Property(7, int.class, "historyId", false, "HISTORY_ID");
        public final static Property HistoryAllId = new Property(8, int.class, "historyAllId", false, "HISTORY_ALL_ID");
        public final static Property IsSync = new Property(9, int.class, "isSync", false, "IS_SYNC");
    }


    public SubmitStudyProgressBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SubmitStudyProgressBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because no non-key column has a default, an insert from other SQL that omits one of them
        // fails the NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBMIT_STUDY_PROGRESS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"CLASS_TYPE_ID\" INTEGER NOT NULL ," + // 2: classTypeId
                "\"LECTURE_ID\" INTEGER NOT NULL ," + // 3: lectureId
                "\"STUDY_LENGTH\" INTEGER NOT NULL ," + // 4: studyLength
                "\"TOTAL_MILLS\" INTEGER NOT NULL ," + // 5: totalMills
                "\"PALY_UUID\" INTEGER NOT NULL ," + // 6: palyUUID
                "\"HISTORY_ID\" INTEGER NOT NULL ," + // 7: historyId
                "\"HISTORY_ALL_ID\" INTEGER NOT NULL ," + // 8: historyAllId
                "\"IS_SYNC\" INTEGER NOT NULL );"); // 9: isSync
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBMIT_STUDY_PROGRESS_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SubmitStudyProgressBean entity) {
        // Clearing matters for the key: when id is null, parameter 1 is skipped and must be NULL
        // so SQLite assigns a fresh _id rather than reusing a value bound earlier.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitives are bound unconditionally; the int fields historyId, historyAllId and isSync
        // are widened to long by bindLong.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getClassTypeId());
        stmt.bindLong(4, entity.getLectureId());
        stmt.bindLong(5, entity.getStudyLength());
        stmt.bindLong(6, entity.getTotalMills());
        stmt.bindLong(7, entity.getPalyUUID());
        stmt.bindLong(8, entity.getHistoryId());
        stmt.bindLong(9, entity.getHistoryAllId());
        stmt.bindLong(10, entity.getIsSync());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SubmitStudyProgressBean entity) {
        // Same order and rules as the DatabaseStatement overload; keep both in step when a column
        // changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getClassTypeId());
        stmt.bindLong(4, entity.getLectureId());
        stmt.bindLong(5, entity.getStudyLength());
        stmt.bindLong(6, entity.getTotalMills());
        stmt.bindLong(7, entity.getPalyUUID());
        stmt.bindLong(8, entity.getHistoryId());
        stmt.bindLong(9, entity.getHistoryAllId());
        stmt.bindLong(10, entity.getIsSync());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubmitStudyProgressBean readEntity(Cursor cursor, int offset) {
        // Only the key gets an isNull check, since the schema forbids NULL elsewhere; with offset
        // 0, isSync is read from column 9.
        SubmitStudyProgressBean entity = new SubmitStudyProgressBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // classTypeId
            cursor.getLong(offset + 3), // lectureId
            cursor.getLong(offset + 4), // studyLength
            cursor.getLong(offset + 5), // totalMills
            cursor.getLong(offset + 6), // palyUUID
            cursor.getInt(offset + 7), // historyId
            cursor.getInt(offset + 8), // historyAllId
            cursor.getInt(offset + 9) // isSync
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubmitStudyProgressBean entity, int offset) {
        // Overwrites every field of the given instance from the row, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setClassTypeId(cursor.getLong(offset + 2));
        entity.setLectureId(cursor.getLong(offset + 3));
        entity.setStudyLength(cursor.getLong(offset + 4));
        entity.setTotalMills(cursor.getLong(offset + 5));
        entity.setPalyUUID(cursor.getLong(offset + 6));
        entity.setHistoryId(cursor.getInt(offset + 7));
        entity.setHistoryAllId(cursor.getInt(offset + 8));
        entity.setIsSync(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SubmitStudyProgressBean entity, long rowId) {
        // The returned rowId equals the INTEGER PRIMARY KEY _id, so storing it in id lets later
        // updates and deletes by key find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubmitStudyProgressBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SubmitStudyProgressBean entity) {
        // Dereferences entity directly, so unlike getKey it needs a non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has setters, which the refill form of readEntity and updateKeyAfterInsert
        // rely on.
        return true;
    }
    
}
