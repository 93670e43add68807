/*
 * Maps CourseLive objects to the COURSE_LIVE table, which holds only an autoincrementing _id
 * column. bindValues puts the id in parameter 1 when it is set and leaves it NULL otherwise, so
 * SQLite picks a new row id. readEntity reads the id from column offset + 0, and
 * updateKeyAfterInsert copies the assigned id back into the entity for later updates and deletes.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.CourseLive;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_LIVE".
 */
public class CourseLiveDao extends AbstractDao<CourseLive, Long> {

    public static final String TABLENAME = "COURSE_LIVE";

    /**
     * Properties of entity CourseLive.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Sole property: ordinal 0, bind position 1, cursor column offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public CourseLiveDao(DaoConfig config) {
        super(config);
    }
    
    public CourseLiveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because of AUTOINCREMENT, row ids given out here are never reused, even after rows are
        // deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_LIVE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_LIVE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseLive entity) {
        // The statement is reused between entities, so old bindings are cleared before a possibly
        // null id leaves parameter 1 unbound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseLive entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CourseLive readEntity(Cursor cursor, int offset) {
        // The offset selects where this entity's one column sits, for example column 0 in a plain
        // query or column 2 in a joined one.
        CourseLive entity = new CourseLive( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseLive entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CourseLive entity, long rowId) {
        // Writes the row id SQLite chose into the entity, which makes hasKey true for it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseLive entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseLive entity) {
        // A null entity is not accepted here; a null id means the row has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
