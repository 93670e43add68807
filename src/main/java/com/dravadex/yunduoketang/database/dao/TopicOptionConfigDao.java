/*
 * Persists TopicOptionConfig objects in a SQLite table holding nothing but an auto-increment _id,
 * through greenDAO's AbstractDao. Schema changes go through the static createTable and dropTable,
 * which need only a Database. The base class then drives the instance callbacks: on insert it asks
 * bindValues to fill the statement and updateKeyAfterInsert to record the new id, and on query it
 * calls readKey and readEntity with the column offset where this entity starts.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TopicOptionConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOPIC_OPTION_CONFIG".
 */
public class TopicOptionConfigDao extends AbstractDao<TopicOptionConfig, Long> {

    public static final String TABLENAME = "TOPIC_OPTION_CONFIG";

    /**
     * Properties of entity TopicOptionConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Its ordinal 0 is both the cursor offset added in the read methods and one less than the
         * bind index 1 used in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public TopicOptionConfigDao(DaoConfig config) {
        super(config);
    }
    
    public TopicOptionConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, making repeat calls harmless when the table is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC_OPTION_CONFIG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC_OPTION_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TopicOptionConfig entity) {
        // Reused statements keep old bindings, so they are cleared before a possibly null id is
        // left unbound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When the id is null nothing is bound, so the column receives NULL and SQLite assigns the
        // next key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TopicOptionConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL in _id yields a null key instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TopicOptionConfig readEntity(Cursor cursor, int offset) {
        TopicOptionConfig entity = new TopicOptionConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TopicOptionConfig entity, int offset) {
        // Overwrites the id of an existing object in place, setting it to null when the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TopicOptionConfig entity, long rowId) {
        // Keeps the entity in step with the database by storing the row id SQLite generated.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TopicOptionConfig entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TopicOptionConfig entity) {
        // True once the object carries an id, false for one never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to issue updates for this entity type.
        return true;
    }
    
}
