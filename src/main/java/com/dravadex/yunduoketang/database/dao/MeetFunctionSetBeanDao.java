/*
 * Persists MeetFunctionSetBean objects in the MEET_FUNCTION_SET_BEAN table through greenDAO's
 * AbstractDao hooks. Each entity is a nullable Long key plus three nullable text columns. The key
 * column _id is filled by SQLite when the key is null on insert, then written back by
 * updateKeyAfterInsert. Property ordinals, createTable column order, bind indices minus one and
 * cursor offsets all follow the same order.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.MeetFunctionSetBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "MEET_FUNCTION_SET_BEAN".
*/
public class MeetFunctionSetBeanDao extends AbstractDao<MeetFunctionSetBean, Long> {

    public static final String TABLENAME = "MEET_FUNCTION_SET_BEAN";

    /**
     * Properties of entity MeetFunctionSetBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the key and maps to the "_id" column, which aliases the SQLite rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Column1 to Column3 are plain Strings stored as nullable TEXT, so null round-trips as SQL
         * NULL.
         */
        public final static Property Column1 = new Property(1, String.class, "column1", false, "COLUMN1");
        public final static Property Column2 = new Property(2, String.class, "column2", false, "COLUMN2");
        public final static Property Column3 = new Property(3, String.class, "column3", false, "COLUMN3");
    }


    public MeetFunctionSetBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MeetFunctionSetBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declares no NOT NULL constraints, so any of the three text columns may be empty of a
        // value.
        db.execSQL("CREATE TABLE " + constraint + "\"MEET_FUNCTION_SET_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COLUMN1\" TEXT," + // 1: column1
                "\"COLUMN2\" TEXT," + // 2: column2
                "\"COLUMN3\" TEXT);"); // 3: column3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEET_FUNCTION_SET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetFunctionSetBean entity) {
        // Clearing resets every parameter to NULL, so a skipped bind for a null field cannot keep
        // the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are ordinal plus one. A null id stays NULL, which makes SQLite assign a
            // new key on insert.
            stmt.bindLong(1, id);
        }
 
        String column1 = entity.getColumn1();
        if (column1 != null) {
            // For example, column1 = null leaves parameter 2 NULL and the COLUMN1 cell empty.
            stmt.bindString(2, column1);
        }
 
        String column2 = entity.getColumn2();
        if (column2 != null) {
            stmt.bindString(3, column2);
        }
 
        String column3 = entity.getColumn3();
        if (column3 != null) {
            stmt.bindString(4, column3);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetFunctionSetBean entity) {
        // Mirrors the DatabaseStatement overload above for raw SQLiteStatement; the two must bind
        // identically.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String column1 = entity.getColumn1();
        if (column1 != null) {
            stmt.bindString(2, column1);
        }
 
        String column2 = entity.getColumn2();
        if (column2 != null) {
            stmt.bindString(3, column2);
        }
 
        String column3 = entity.getColumn3();
        if (column3 != null) {
            stmt.bindString(4, column3);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's starting offset and returns null for a NULL _id instead of
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MeetFunctionSetBean readEntity(Cursor cursor, int offset) {
        // Every column is null-checked because all four are nullable; offset+N corresponds to
        // Property ordinal N.
        MeetFunctionSetBean entity = new MeetFunctionSetBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // column1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // column2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // column3
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeetFunctionSetBean entity, int offset) {
        // In-place refresh of all four fields, used when the base class reloads an existing
        // entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setColumn1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColumn2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColumn3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MeetFunctionSetBean entity, long rowId) {
        // Copies the rowid from the insert into the entity; it equals the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MeetFunctionSetBean entity) {
        // Tolerates a null entity and returns null, as it also does for an entity that has not
        // been inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeetFunctionSetBean entity) {
        // Requires a non-null entity; it returns true only after an id has been set or assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables updates and in-place refresh through the three-argument readEntity.
        return true;
    }
    
}
