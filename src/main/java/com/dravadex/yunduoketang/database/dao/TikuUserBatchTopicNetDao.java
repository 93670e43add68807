/*
 * Maps TikuUserBatchTopicNet objects to rows of TIKU_USER_BATCH_TOPIC_NET through greenDAO's
 * AbstractDao. The columns are those of TIKU_USER_BATCH_TOPIC plus a ninth integer column, IS_NET,
 * at ordinal 8, and the two tables are separate, so a row written through one DAO is not seen by
 * the other. Each Property ordinal must agree with the column position in createTable, with the
 * statement parameter in bindValues (ordinal + 1) and with the cursor column in readEntity (offset
 * + ordinal). AbstractDao drives writing through bindValues, loading through readKey and
 * readEntity, and key assignment through updateKeyAfterInsert; the table must exist first.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_USER_BATCH_TOPIC_NET".*/
public class TikuUserBatchTopicNetDao extends AbstractDao<TikuUserBatchTopicNet, Long> {

    /**
     * Matches the quoted table name written out in createTable and dropTable; renaming means
     * editing all three strings.
     */
    public static final String TABLENAME = "TIKU_USER_BATCH_TOPIC_NET";

    /**
     * Properties of entity TikuUserBatchTopicNet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; only Id
         * is a key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property RemoteId = new Property(1, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property BatchId = new Property(2, Integer.class, "batchId", false, "BATCH_ID");
        public final static Property TopicId = new Property(3, Integer.class, "topicId", false, "TOPIC_ID");
        public final static Property BatchTime = new Property(4, String.class, "batchTime", false, "BATCH_TIME");
        public final static Property BatchSort = new Property(5, Integer.class, "batchSort", false, "BATCH_SORT");
        public final static Property ClientId = new Property(6, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property SyncFlag = new Property(7, Integer.class, "syncFlag", false, "SYNC_FLAG");
        /**
         * The extra column compared with TIKU_USER_BATCH_TOPIC; being last, it takes parameter 9
         * and cursor column offset + 8.
         */
        public final static Property IsNet = new Property(8, Integer.class, "isNet", false, "IS_NET");
    }


    public TikuUserBatchTopicNetDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Like the one-argument constructor, but also ties the DAO to the given DaoSession.
     */
    public TikuUserBatchTopicNetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS "TIKU_USER_BATCH_TOPIC_NET" (...), so repeated
        // calls leave an existing table untouched; false fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here is what readEntity relies on, since it reads by position; any new
        // column must be appended here, in Properties, bindValues and both readEntity methods at
        // the same index.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_BATCH_TOPIC_NET\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remoteId
                "\"BATCH_ID\" INTEGER," + // 2: batchId
                "\"TOPIC_ID\" INTEGER," + // 3: topicId
                "\"BATCH_TIME\" TEXT," + // 4: batchTime
                "\"BATCH_SORT\" INTEGER," + // 5: batchSort
                "\"CLIENT_ID\" INTEGER," + // 6: clientId
                "\"SYNC_FLAG\" INTEGER," + // 7: syncFlag
                "\"IS_NET\" INTEGER);"); // 8: isNet
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes dropping a missing table an error; either way all rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_BATCH_TOPIC_NET\"";
        db.execSQL(sql);
    }

    /**
     * Writes all nine fields into a statement AbstractDao prepared, at parameter ordinal + 1, e.g.
     * syncFlag (ordinal 7) to parameter 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserBatchTopicNet entity) {
        // Resets all parameters to NULL so the reused statement carries nothing from the previous
        // entity into fields that are null now.
        stmt.clearBindings();
 
        // Left unbound when null, so SQLite's AUTOINCREMENT supplies the id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(2, remoteId);
        }
 
        Integer batchId = entity.getBatchId();
        if (batchId != null) {
            stmt.bindLong(3, batchId);
        }
 
        Integer topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindLong(4, topicId);
        }
 
        String batchTime = entity.getBatchTime();
        if (batchTime != null) {
            stmt.bindString(5, batchTime);
        }
 
        Integer batchSort = entity.getBatchSort();
        if (batchSort != null) {
            stmt.bindLong(6, batchSort);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(7, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(8, syncFlag);
        }
 
        // isNet goes last, at parameter 9, matching its column position in createTable.
        Integer isNet = entity.getIsNet();
        if (isNet != null) {
            stmt.bindLong(9, isNet);
        }
    }

    /**
     * Must bind exactly as the DatabaseStatement overload does, only against a raw Android
     * SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserBatchTopicNet entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(2, remoteId);
        }
 
        Integer batchId = entity.getBatchId();
        if (batchId != null) {
            stmt.bindLong(3, batchId);
        }
 
        Integer topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindLong(4, topicId);
        }
 
        String batchTime = entity.getBatchTime();
        if (batchTime != null) {
            stmt.bindString(5, batchTime);
        }
 
        Integer batchSort = entity.getBatchSort();
        if (batchSort != null) {
            stmt.bindLong(6, batchSort);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(7, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(8, syncFlag);
        }
 
        Integer isNet = entity.getIsNet();
        if (isNet != null) {
            stmt.bindLong(9, isNet);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds the id; a NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TikuUserBatchTopicNet readEntity(Cursor cursor, int offset) {
        // Reads nine columns starting at offset, so with offset 0 isNet comes from column 8 and
        // with offset 2 from column 10; NULL columns become null fields.
        TikuUserBatchTopicNet entity = new TikuUserBatchTopicNet( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remoteId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // batchId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // topicId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // batchTime
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // batchSort
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // clientId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // syncFlag
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // isNet
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TikuUserBatchTopicNet entity, int offset) {
        // Replaces every field, including with null, so the entity ends up exactly matching the
        // row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemoteId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setBatchId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTopicId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setBatchTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBatchSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setClientId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSyncFlag(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIsNet(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TikuUserBatchTopicNet entity, long rowId) {
        // Stores the row id SQLite assigned on insert so that later updates and deletes of this
        // object target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TikuUserBatchTopicNet entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TikuUserBatchTopicNet entity) {
        // Expects a non-null entity; true as soon as an id is present.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true tells greenDAO it may update and refresh these entities in place.
        return true;
    }
    
}
