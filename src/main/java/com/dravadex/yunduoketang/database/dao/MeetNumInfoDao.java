/*
 * Persists MeetNumInfo objects in the MEET_NUM_INFO table through greenDAO's AbstractDao hooks.
 * Each row holds a Long key and two nullable integers. Boxed Integer fields are bound only when
 * non-null and are read back as null when the column is NULL. The same ordinal order links
 * Properties, the createTable columns, bind indices (ordinal plus one) and cursor offsets.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.MeetNumInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "MEET_NUM_INFO".
*/
public class MeetNumInfoDao extends AbstractDao<MeetNumInfo, Long> {

    public static final String TABLENAME = "MEET_NUM_INFO";

    /**
     * Properties of entity MeetNumInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key Id maps to "_id", which aliases the SQLite rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The two count properties are boxed Integer rather than int, so the columns have no NOT
         * NULL constraint and absence can be stored.
         */
        public final static Property TotalClassHour = new Property(1, Integer.class, "totalClassHour", false, "TOTAL_CLASS_HOUR");
        public final static Property LessonPlan = new Property(2, Integer.class, "lessonPlan", false, "LESSON_PLAN");
    }


    public MeetNumInfoDao(DaoConfig config) {
        super(config);
    }
    
    public MeetNumInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // For example, with ifNotExists = false this fails if MEET_NUM_INFO already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"MEET_NUM_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOTAL_CLASS_HOUR\" INTEGER," + // 1: totalClassHour
                "\"LESSON_PLAN\" INTEGER);"); // 2: lessonPlan
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEET_NUM_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetNumInfo entity) {
        // Clears earlier bindings so a null Integer left unbound is stored as NULL rather than a
        // stale value from the statement's last use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer totalClassHour = entity.getTotalClassHour();
        if (totalClassHour != null) {
            // Unboxes the Integer and widens it to long; for example, 12 is bound as 12L at index
            // 2.
            stmt.bindLong(2, totalClassHour);
        }
 
        Integer lessonPlan = entity.getLessonPlan();
        if (lessonPlan != null) {
            stmt.bindLong(3, lessonPlan);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetNumInfo entity) {
        // Same binding as the DatabaseStatement overload, but for a raw SQLiteStatement; keep the
        // two in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer totalClassHour = entity.getTotalClassHour();
        if (totalClassHour != null) {
            stmt.bindLong(2, totalClassHour);
        }
 
        Integer lessonPlan = entity.getLessonPlan();
        if (lessonPlan != null) {
            stmt.bindLong(3, lessonPlan);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's starting offset within a possibly joined cursor; a NULL
        // key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MeetNumInfo readEntity(Cursor cursor, int offset) {
        // Each column is null-checked, so a NULL count becomes a null Integer instead of 0.
        MeetNumInfo entity = new MeetNumInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // totalClassHour
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // lessonPlan
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeetNumInfo entity, int offset) {
        // Overwrites the key and both counts of an existing entity during refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTotalClassHour(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLessonPlan(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MeetNumInfo entity, long rowId) {
        // Stores the rowid produced by the insert as the entity id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MeetNumInfo entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeetNumInfo entity) {
        // Dereferences entity, so it must not be null; false means the entity has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to update rows and refresh entities in place.
        return true;
    }
    
}
