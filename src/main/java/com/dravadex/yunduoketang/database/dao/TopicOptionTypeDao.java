/*
 * Stores TopicOptionType objects in a SQLite table with just an auto-increment _id column, using
 * greenDAO's AbstractDao for the shared insert, query and update logic. createTable and dropTable
 * are static and act on a Database before or apart from any DAO instance. During inserts the base
 * class calls bindValues and then updateKeyAfterInsert to hand the generated key back to the
 * object; during loads it calls readKey and readEntity with an offset into the cursor's columns.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TopicOptionType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOPIC_OPTION_TYPE".
 */
public class TopicOptionTypeDao extends AbstractDao<TopicOptionType, Long> {

    public static final String TABLENAME = "TOPIC_OPTION_TYPE";

    /**
     * Properties of entity TopicOptionType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to cursor column offset + 0 and to bind parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public TopicOptionTypeDao(DaoConfig config) {
        super(config);
    }
    
    public TopicOptionTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes the create statement skip silently when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC_OPTION_TYPE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC_OPTION_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TopicOptionType entity) {
        // Clearing prevents a value bound for an earlier row from leaking into this one when the
        // id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id reaches SQLite as NULL, letting AUTOINCREMENT choose the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TopicOptionType entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks for NULL before reading so the key can be null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TopicOptionType readEntity(Cursor cursor, int offset) {
        TopicOptionType entity = new TopicOptionType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TopicOptionType entity, int offset) {
        // Refreshes an existing object in place, nulling its id when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TopicOptionType entity, long rowId) {
        // Stores the generated row id on the object so it can be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TopicOptionType entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TopicOptionType entity) {
        // A missing id marks an object that has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class run updates for this type.
        return true;
    }
    
}
