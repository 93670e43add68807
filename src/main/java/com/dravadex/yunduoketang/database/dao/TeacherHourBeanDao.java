/*
 * Maps TeacherHourBean objects to the fourteen-column TEACHER_HOUR_BEAN table for greenDAO's
 * AbstractDao, which calls these overrides when saving, loading and refreshing rows. The primary
 * key is colId, stored in _id, while id is a separate required ID column and is never used as the
 * key. Writing goes through bindValues, reading through readKey and the readEntity overloads, and
 * after an insert updateKeyAfterInsert stores the new row id in colId. Every column is reached by
 * position, so the order in Properties, the CREATE statement, the bind indexes and the cursor
 * offsets must match; a column added in one place but not the others would shift every later
 * value.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TeacherHourBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEACHER_HOUR_BEAN".
 */
public class TeacherHourBeanDao extends AbstractDao<TeacherHourBean, Long> {

    public static final String TABLENAME = "TEACHER_HOUR_BEAN";

    /**
     * Properties of entity TeacherHourBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * colId is the only key property, at position 0 in _id; the other thirteen columns follow
         * at positions 1 to 13.
         */
        public final static Property ColId = new Property(0, Long.class, "colId", true, "_id");
        /**
         * The property named id maps to the column ID, which is not the key; lookups by key use
         * colId.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property TeacherId = new Property(2, int.class, "teacherId", false, "TEACHER_ID");
        public final static Property Teachername = new Property(3, String.class, "teachername", false, "TEACHERNAME");
        public final static Property HeadpicUrl = new Property(4, String.class, "headpicUrl", false, "HEADPIC_URL");
        public final static Property TimeDate = new Property(5, long.class, "timeDate", false, "TIME_DATE");
        public final static Property TimeBegin = new Property(6, String.class, "timeBegin", false, "TIME_BEGIN");
        public final static Property TimeEnd = new Property(7, String.class, "timeEnd", false, "TIME_END");
        public final static Property TimeLenth = new Property(8, int.class, "timeLenth", false, "TIME_LENTH");
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
        public final static Property StuId = new Property(10, int.class, "stuId", false, "STU_ID");
        public final static Property IsHasMeetHour = new Property(11, int.class, "isHasMeetHour", false, "IS_HAS_MEET_HOUR");
        public final static Property ErrorType = new Property(12, int.class, "errorType", false, "ERROR_TYPE");
        public final static Property ErrorMsg = new Property(13, String.class, "errorMsg", false, "ERROR_MSG");
    }


    public TeacherHourBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TeacherHourBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEACHERNAME, HEADPIC_URL, TIME_BEGIN, TIME_END and ERROR_MSG are nullable TEXT; all
        // INTEGER columns but _id are NOT NULL, matching primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_HOUR_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: colId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 2: teacherId
                "\"TEACHERNAME\" TEXT," + // 3: teachername
                "\"HEADPIC_URL\" TEXT," + // 4: headpicUrl
                "\"TIME_DATE\" INTEGER NOT NULL ," + // 5: timeDate
                "\"TIME_BEGIN\" TEXT," + // 6: timeBegin
                "\"TIME_END\" TEXT," + // 7: timeEnd
                "\"TIME_LENTH\" INTEGER NOT NULL ," + // 8: timeLenth
                "\"STATUS\" INTEGER NOT NULL ," + // 9: status
                "\"STU_ID\" INTEGER NOT NULL ," + // 10: stuId
                "\"IS_HAS_MEET_HOUR\" INTEGER NOT NULL ," + // 11: isHasMeetHour
                "\"ERROR_TYPE\" INTEGER NOT NULL ," + // 12: errorType
                "\"ERROR_MSG\" TEXT);"); // 13: errorMsg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_HOUR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherHourBean entity) {
        // Clears all fourteen parameters, so any of the five string fields that is null is stored
        // as NULL instead of a value left from an earlier entity.
        stmt.clearBindings();
 
        Long colId = entity.getColId();
        // A null colId leaves parameter 1 as NULL, so the AUTOINCREMENT key assigns a new row id
        // on insert.
        if (colId != null) {
            stmt.bindLong(1, colId);
        }
        // The int id and teacherId are widened to long and bound at 2 and 3, one more than their
        // Property positions.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getTeacherId());
 
        // String fields are bound only when non-null; a skipped index keeps the NULL left by
        // clearBindings.
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(4, teachername);
        }
 
        String headpicUrl = entity.getHeadpicUrl();
        if (headpicUrl != null) {
            stmt.bindString(5, headpicUrl);
        }
        // timeDate is already a long and always bound, since TIME_DATE is NOT NULL.
        stmt.bindLong(6, entity.getTimeDate());
 
        String timeBegin = entity.getTimeBegin();
        if (timeBegin != null) {
            stmt.bindString(7, timeBegin);
        }
 
        String timeEnd = entity.getTimeEnd();
        if (timeEnd != null) {
            stmt.bindString(8, timeEnd);
        }
        // Positions 8 to 12 are all primitive ints, so parameters 9 to 13 are always bound.
        stmt.bindLong(9, entity.getTimeLenth());
        stmt.bindLong(10, entity.getStatus());
        stmt.bindLong(11, entity.getStuId());
        stmt.bindLong(12, entity.getIsHasMeetHour());
        stmt.bindLong(13, entity.getErrorType());
 
        // ERROR_MSG is the last column, position 13, so it binds at index 14.
        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(14, errorMsg);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherHourBean entity) {
        // Same binding as the overload above, for the Android SQLiteStatement path; the two must
        // stay identical.
        stmt.clearBindings();
 
        Long colId = entity.getColId();
        if (colId != null) {
            stmt.bindLong(1, colId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getTeacherId());
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(4, teachername);
        }
 
        String headpicUrl = entity.getHeadpicUrl();
        if (headpicUrl != null) {
            stmt.bindString(5, headpicUrl);
        }
        stmt.bindLong(6, entity.getTimeDate());
 
        String timeBegin = entity.getTimeBegin();
        if (timeBegin != null) {
            stmt.bindString(7, timeBegin);
        }
 
        String timeEnd = entity.getTimeEnd();
        if (timeEnd != null) {
            stmt.bindString(8, timeEnd);
        }
        stmt.bindLong(9, entity.getTimeLenth());
        stmt.bindLong(10, entity.getStatus());
        stmt.bindLong(11, entity.getStuId());
        stmt.bindLong(12, entity.getIsHasMeetHour());
        stmt.bindLong(13, entity.getErrorType());
 
        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(14, errorMsg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, otherwise colId read from the first column of this
        // entity's block.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TeacherHourBean readEntity(Cursor cursor, int offset) {
        // Reads positions offset to offset+13; with offset 5, TEACHERNAME comes from column 8 and
        // ERROR_MSG from column 18. Only text columns and the key get a null check, since the
        // other fields are primitives.
        TeacherHourBean entity = new TeacherHourBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // colId
            cursor.getInt(offset + 1), // id
            cursor.getInt(offset + 2), // teacherId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // teachername
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headpicUrl
            cursor.getLong(offset + 5), // timeDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // timeBegin
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // timeEnd
            cursor.getInt(offset + 8), // timeLenth
            cursor.getInt(offset + 9), // status
            cursor.getInt(offset + 10), // stuId
            cursor.getInt(offset + 11), // isHasMeetHour
            cursor.getInt(offset + 12), // errorType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // errorMsg
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TeacherHourBean entity, int offset) {
        // Refreshes an existing instance with the same position-to-field mapping as the
        // constructor call above.
        entity.setColId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setTeacherId(cursor.getInt(offset + 2));
        entity.setTeachername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadpicUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimeDate(cursor.getLong(offset + 5));
        entity.setTimeBegin(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimeEnd(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimeLenth(cursor.getInt(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
        entity.setStuId(cursor.getInt(offset + 10));
        entity.setIsHasMeetHour(cursor.getInt(offset + 11));
        entity.setErrorType(cursor.getInt(offset + 12));
        entity.setErrorMsg(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TeacherHourBean entity, long rowId) {
        // The row id SQLite returned becomes colId, not id, so later updates and deletes target
        // this row.
        entity.setColId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TeacherHourBean entity) {
        if(entity != null) {
            // A null entity yields a null key rather than an exception.
            return entity.getColId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeacherHourBean entity) {
        // Calls getColId directly, so entity must not be null.
        return entity.getColId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True makes AbstractDao write the generated key back into the entity after an insert.
        return true;
    }
    
}
