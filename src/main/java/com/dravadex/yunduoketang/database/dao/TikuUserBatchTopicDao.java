/*
 * Maps TikuUserBatchTopic objects to rows of the SQLite table TIKU_USER_BATCH_TOPIC through
 * greenDAO's AbstractDao. The Properties ordinals fix three things that must change together: the
 * column order in createTable, the 1-based statement parameter in bindValues (ordinal + 1) and the
 * cursor column read by readKey and readEntity (offset + ordinal). AbstractDao calls bindValues to
 * write rows, readKey and the readEntity overloads to load them, and updateKeyAfterInsert to put
 * the generated id on the entity. createTable has to have run on the database before any of these.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_USER_BATCH_TOPIC".*/
public class TikuUserBatchTopicDao extends AbstractDao<TikuUserBatchTopic, Long> {

    public static final String TABLENAME = "TIKU_USER_BATCH_TOPIC";

    /**
     * Properties of entity TikuUserBatchTopic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name; Id
         * is the only key, and its column is the lowercase "id" while the rest are uppercase.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property RemoteId = new Property(1, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property BatchId = new Property(2, Integer.class, "batchId", false, "BATCH_ID");
        public final static Property TopicId = new Property(3, Integer.class, "topicId", false, "TOPIC_ID");
        public final static Property BatchTime = new Property(4, String.class, "batchTime", false, "BATCH_TIME");
        public final static Property BatchSort = new Property(5, Integer.class, "batchSort", false, "BATCH_SORT");
        public final static Property ClientId = new Property(6, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property SyncFlag = new Property(7, Integer.class, "syncFlag", false, "SYNC_FLAG");
    }


    public TikuUserBatchTopicDao(DaoConfig config) {
        super(config);
    }
    
    public TikuUserBatchTopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "TIKU_USER_BATCH_TOPIC"
        // (...), so an existing table is left alone; with false an existing table makes the
        // statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with NULL id gets the next
        // row id from SQLite; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_BATCH_TOPIC\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remoteId
                "\"BATCH_ID\" INTEGER," + // 2: batchId
                "\"TOPIC_ID\" INTEGER," + // 3: topicId
                "\"BATCH_TIME\" TEXT," + // 4: batchTime
                "\"BATCH_SORT\" INTEGER," + // 5: batchSort
                "\"CLIENT_ID\" INTEGER," + // 6: clientId
                "\"SYNC_FLAG\" INTEGER);"); // 7: syncFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS "TIKU_USER_BATCH_TOPIC", a no-op on a missing
        // table; dropping removes all stored rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_BATCH_TOPIC\"";
        db.execSQL(sql);
    }

    /**
     * Parameter index is the Property ordinal plus one, e.g. batchTime at ordinal 4 goes to
     * parameter 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserBatchTopic entity) {
        // Statements are reused across entities; clearing resets every parameter to NULL, so a
        // field that is null here does not keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, so the insert carries NULL and AUTOINCREMENT picks the id.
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
 
        // The only text field, hence bindString; every other field is bound with bindLong.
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
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement; the
     * two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserBatchTopic entity) {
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; a NULL there comes back as null
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TikuUserBatchTopic readEntity(Cursor cursor, int offset) {
        // offset lets this read the table's columns when other columns precede them, e.g. offset 3
        // reads id from column 3 and batchTime from column 7; each NULL column becomes a null
        // field.
        TikuUserBatchTopic entity = new TikuUserBatchTopic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remoteId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // batchId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // topicId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // batchTime
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // batchSort
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // clientId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // syncFlag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TikuUserBatchTopic entity, int offset) {
        // Overwrites every field, setting null where the column is NULL, so nothing from before
        // the read survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemoteId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setBatchId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTopicId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setBatchTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBatchSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setClientId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSyncFlag(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TikuUserBatchTopic entity, long rowId) {
        // Runs after an insert with the row id SQLite returned; storing it lets later updates and
        // deletes find the new row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TikuUserBatchTopic entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TikuUserBatchTopic entity) {
        // Expects a non-null entity; true once the id is set by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to update and refresh entities of this type in place.
        return true;
    }
    
}
