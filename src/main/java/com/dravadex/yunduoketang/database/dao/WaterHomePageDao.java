/*
 * Maps WaterHomePage objects to a SQLite table that holds only the auto-increment _id, with
 * greenDAO's AbstractDao doing the statement and cursor handling around these callbacks. The
 * static createTable and dropTable manage the schema on a Database directly. On insert the base
 * class has bindValues fill the statement and updateKeyAfterInsert return the new key; on load it
 * calls readKey or readEntity with the offset where this entity's columns begin.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.WaterHomePage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATER_HOME_PAGE".
 */
public class WaterHomePageDao extends AbstractDao<WaterHomePage, Long> {

    public static final String TABLENAME = "WATER_HOME_PAGE";

    /**
     * Properties of entity WaterHomePage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 sets both the cursor column offset + 0 and bind parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public WaterHomePageDao(DaoConfig config) {
        super(config);
    }
    
    public WaterHomePageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True adds IF NOT EXISTS so the call does nothing when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_HOME_PAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_HOME_PAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterHomePage entity) {
        // Without clearing, a reused statement could still hold a previous row's id when this
        // one's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id is NULL to SQLite, which then assigns the key itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterHomePage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WaterHomePage readEntity(Cursor cursor, int offset) {
        WaterHomePage entity = new WaterHomePage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WaterHomePage entity, int offset) {
        // Updates an existing object in place, setting the id to null when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WaterHomePage entity, long rowId) {
        // Gives the object the key SQLite generated.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WaterHomePage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WaterHomePage entity) {
        // Without an id the object has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables updates for this type in the base class.
        return true;
    }
    
}
