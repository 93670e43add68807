/*
 * Maps QaHistory objects, each an auto-assigned id plus an optional name, to the QA_HISTORY table
 * through greenDAO's AbstractDao hooks. bindValues writes parameter 1 for the id and parameter 2
 * for the name, and readEntity reads columns offset and offset+1 in the same order. After a save,
 * updateKeyAfterInsert puts the new row id into the entity. The Properties ordinals, the CREATE
 * TABLE order and these positions must agree.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.QaHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QA_HISTORY".
 */
public class QaHistoryDao extends AbstractDao<QaHistory, Long> {

    public static final String TABLENAME = "QA_HISTORY";

    /**
     * Properties of entity QaHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public QaHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public QaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME has no NOT NULL or UNIQUE constraint, so the same name can appear in many rows and
        // a null name is stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"QA_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QA_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QaHistory entity) {
        // Clears earlier bindings of the reused statement, so a null name stays unbound and is
        // stored as NULL rather than the last entity's name.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QaHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QaHistory readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field, so a row saved without a name reads back with a null
        // name, not an empty string.
        QaHistory entity = new QaHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QaHistory entity, int offset) {
        // Refreshes an existing instance in place, using the same two column positions as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QaHistory entity, long rowId) {
        // Writes the id SQLite assigned back into the entity, so a later update or delete of the
        // same object reaches this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QaHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QaHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
