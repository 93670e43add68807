/*
 * Stores TikuDBVersion records, each holding a subject id, a path and a creation time, in the
 * table TIKU_DBVERSION through greenDAO's AbstractDao. The flow matches the other DAOs:
 * createTable builds the schema, bindValues fills statements by position, and readEntity rebuilds
 * objects from a cursor offset. Unlike the nullable columns elsewhere, subjectId and createTime
 * are primitives backed by NOT NULL columns. They are therefore always bound and read without a
 * null check. Only the "_id" key and path may be null.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuDBVersion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_DBVERSION".
 */
public class TikuDBVersionDao extends AbstractDao<TikuDBVersion, Long> {

    public static final String TABLENAME = "TIKU_DBVERSION";

    /**
     * Properties of entity TikuDBVersion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named "_id", the conventional name for Android cursor adapters, while
         * the entity field is id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int.class type means the property can never hold null, which is why the
         * matching column is declared NOT NULL.
         */
        public final static Property SubjectId = new Property(1, int.class, "subjectId", false, "SUBJECT_ID");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
    }


    public TikuDBVersionDao(DaoConfig config) {
        super(config);
    }
    
    public TikuDBVersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL constraints on SUBJECT_ID and CREATE_TIME mirror the primitive entity
        // fields. PATH is the only nullable data column.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_DBVERSION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 1: subjectId
                "\"PATH\" TEXT," + // 2: path
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 3: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_DBVERSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuDBVersion entity) {
        // Clearing resets the skipped nullable parameters, id and path, to NULL so they cannot
        // keep values from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // subjectId is bound unconditionally because a primitive has no null. An entity whose
        // subject id was never set stores 0.
        stmt.bindLong(2, entity.getSubjectId());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        // createTime is a primitive long and is always bound. An unset value stores 0, which still
        // satisfies the NOT NULL column.
        stmt.bindLong(4, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuDBVersion entity) {
        // Must bind the same four indexes in the same order as the DatabaseStatement overload
        // above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSubjectId());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        stmt.bindLong(4, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuDBVersion readEntity(Cursor cursor, int offset) {
        // SUBJECT_ID and CREATE_TIME are read without isNull because the schema forbids NULL
        // there. id and path are guarded so NULL comes back as null.
        TikuDBVersion entity = new TikuDBVersion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.getLong(offset + 3) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuDBVersion entity, int offset) {
        // Overwrites all four fields of the given entity from the row at offset, using the same
        // ordinals as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubjectId(cursor.getInt(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuDBVersion entity, long rowId) {
        // The insert's row id becomes the entity's id, so a later update or delete finds the same
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuDBVersion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuDBVersion entity) {
        // An entity with a null id is treated as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
