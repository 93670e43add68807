/*
 * Maps Subject objects to rows of the SUBJECT table for greenDAO's AbstractDao, which calls these
 * overrides. The primary key is realId, stored in _id, while subjectId is a separate required
 * INTEGER column and is never used as the key. bindValues writes the four columns in order,
 * readEntity and readKey read them back from a cursor starting at an offset, and
 * updateKeyAfterInsert copies the row id into realId, so the column order must agree everywhere.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.Subject;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUBJECT".
 */
public class SubjectDao extends AbstractDao<Subject, Long> {

    public static final String TABLENAME = "SUBJECT";

    /**
     * Properties of entity Subject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * realId is the only key property; position 0 ties it to _id, then SUBJECT_ID,
         * SUBJECT_NAME and TIKU_ID follow at 1 to 3.
         */
        public final static Property RealId = new Property(0, Long.class, "realId", true, "_id");
        public final static Property SubjectId = new Property(1, int.class, "subjectId", false, "SUBJECT_ID");
        public final static Property SubjectName = new Property(2, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property TikuId = new Property(3, long.class, "tikuId", false, "TIKU_ID");
    }


    public SubjectDao(DaoConfig config) {
        super(config);
    }
    
    public SubjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only SUBJECT_NAME may be NULL; SUBJECT_ID and TIKU_ID are NOT NULL because their fields
        // are primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: realId
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 1: subjectId
                "\"SUBJECT_NAME\" TEXT," + // 2: subjectName
                "\"TIKU_ID\" INTEGER NOT NULL );"); // 3: tikuId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Subject entity) {
        // Resets every parameter, so a field skipped below because it is null is written as NULL
        // rather than a stale value.
        stmt.clearBindings();
 
        Long realId = entity.getRealId();
        // When realId is null, parameter 1 stays NULL and SQLite chooses the new _id.
        if (realId != null) {
            stmt.bindLong(1, realId);
        }
        // The int subjectId is widened to long for binding; it always goes to parameter 2.
        stmt.bindLong(2, entity.getSubjectId());
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            // SUBJECT_NAME is position 2, so its parameter index is 3.
            stmt.bindString(3, subjectName);
        }
        stmt.bindLong(4, entity.getTikuId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Subject entity) {
        stmt.clearBindings();
 
        Long realId = entity.getRealId();
        if (realId != null) {
            stmt.bindLong(1, realId);
        }
        stmt.bindLong(2, entity.getSubjectId());
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(3, subjectName);
        }
        stmt.bindLong(4, entity.getTikuId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads realId from the first column of this entity's block in the cursor, giving null for
        // a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Subject readEntity(Cursor cursor, int offset) {
        // With offset 0 the values come from columns 0 to 3; getInt is used for subjectId because
        // the field is an int.
        Subject entity = new Subject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // realId
            cursor.getInt(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectName
            cursor.getLong(offset + 3) // tikuId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Subject entity, int offset) {
        // Same mapping as the constructor above, applied to an existing instance.
        entity.setRealId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubjectId(cursor.getInt(offset + 1));
        entity.setSubjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTikuId(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Subject entity, long rowId) {
        // The new row id becomes realId, not subjectId.
        entity.setRealId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Subject entity) {
        if(entity != null) {
            return entity.getRealId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Subject entity) {
        // The key exists once realId is set; entity must not be null here.
        return entity.getRealId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True makes AbstractDao store the generated key in the entity after an insert.
        return true;
    }
    
}
