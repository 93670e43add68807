/*
 * Keeps TikuUserBatchNet objects in their own SQLite table through greenDAO's AbstractDao, using
 * the same eleven columns as the batch table plus a twelfth, IS_NET. AbstractDao drives the flow:
 * on save it calls bindValues to fill statement parameters in column order, and on load it calls
 * readEntity or readKey with a cursor and a column offset. After an insert, updateKeyAfterInsert
 * writes the assigned row id into the object so that getKey and hasKey can see it. IS_NET is last
 * everywhere (ordinal 11, parameter 12, cursor offset + 11), and any new column has to be placed
 * in the same position in Properties, createTable, both bindValues methods and both readEntity
 * methods.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_USER_BATCH_NET".
 */
public class TikuUserBatchNetDao extends AbstractDao<TikuUserBatchNet, Long> {

    /**
     * The same table name appears as a literal in createTable and dropTable, which do not read
     * this constant.
     */
    public static final String TABLENAME = "TIKU_USER_BATCH_NET";

    /**
     * Properties of entity TikuUserBatchNet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 match the batch table's columns one for one, so the two tables share
         * column names and types.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property RemoteId = new Property(1, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property UserId = new Property(2, Integer.class, "userId", false, "USER_ID");
        public final static Property BatchName = new Property(3, String.class, "batchName", false, "BATCH_NAME");
        public final static Property BatchType = new Property(4, String.class, "batchType", false, "BATCH_TYPE");
        public final static Property TotalTopic = new Property(5, Integer.class, "totalTopic", false, "TOTAL_TOPIC");
        public final static Property CategoryId = new Property(6, Integer.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SubjectId = new Property(7, Integer.class, "subjectId", false, "SUBJECT_ID");
        public final static Property CompanyId = new Property(8, Integer.class, "companyId", false, "COMPANY_ID");
        public final static Property ClientId = new Property(9, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property SyncFlag = new Property(10, Integer.class, "syncFlag", false, "SYNC_FLAG");
        /**
         * Added column at ordinal 11; its bind index is 12 and its cursor index is offset + 11.
         */
        public final static Property IsNet = new Property(11, Integer.class, "isNet", false, "IS_NET");
    }


    /**
     * No session is attached with this constructor.
     */
    public TikuUserBatchNetDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Attaches the given DaoSession through AbstractDao.
     */
    public TikuUserBatchNetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so a second call on the same database leaves the
        // existing table and its rows untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The lower-case id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite fills it when
        // it is NULL and never reuses ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_BATCH_NET\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remoteId
                "\"USER_ID\" INTEGER," + // 2: userId
                "\"BATCH_NAME\" TEXT," + // 3: batchName
                "\"BATCH_TYPE\" TEXT," + // 4: batchType
                "\"TOTAL_TOPIC\" INTEGER," + // 5: totalTopic
                "\"CATEGORY_ID\" INTEGER," + // 6: categoryId
                "\"SUBJECT_ID\" INTEGER," + // 7: subjectId
                "\"COMPANY_ID\" INTEGER," + // 8: companyId
                "\"CLIENT_ID\" INTEGER," + // 9: clientId
                "\"SYNC_FLAG\" INTEGER," + // 10: syncFlag
                "\"IS_NET\" INTEGER);"); // 11: isNet
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause is what keeps a drop of a missing table from throwing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_BATCH_NET\"";
        db.execSQL(sql);
    }

    /**
     * Used with greenDAO's Database wrapper; the SQLiteStatement overload below must bind the same
     * values at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserBatchNet entity) {
        // Clearing matters because the statement is reused: any field skipped below becomes NULL
        // instead of keeping the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id the key parameter stays NULL, so on insert SQLite picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(2, remoteId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        String batchName = entity.getBatchName();
        // Text columns use bindString; a null name or type is skipped and stored as NULL.
        if (batchName != null) {
            stmt.bindString(4, batchName);
        }
 
        String batchType = entity.getBatchType();
        if (batchType != null) {
            stmt.bindString(5, batchType);
        }
 
        Integer totalTopic = entity.getTotalTopic();
        if (totalTopic != null) {
            stmt.bindLong(6, totalTopic);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(7, categoryId);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(8, subjectId);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(9, companyId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(10, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(11, syncFlag);
        }
 
        // IS_NET is the last parameter, 12, one past syncFlag at 11.
        Integer isNet = entity.getIsNet();
        if (isNet != null) {
            stmt.bindLong(12, isNet);
        }
    }

    /**
     * Same steps for a raw Android SQLiteStatement; parameter n + 1 holds the property with
     * ordinal n.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserBatchNet entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(2, remoteId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        String batchName = entity.getBatchName();
        if (batchName != null) {
            stmt.bindString(4, batchName);
        }
 
        String batchType = entity.getBatchType();
        if (batchType != null) {
            stmt.bindString(5, batchType);
        }
 
        Integer totalTopic = entity.getTotalTopic();
        if (totalTopic != null) {
            stmt.bindLong(6, totalTopic);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(7, categoryId);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(8, subjectId);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(9, companyId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(10, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(11, syncFlag);
        }
 
        Integer isNet = entity.getIsNet();
        if (isNet != null) {
            stmt.bindLong(12, isNet);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuUserBatchNet readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 11 in property order into a new object, mapping
        // each NULL to null; isNet is the twelfth constructor argument.
        TikuUserBatchNet entity = new TikuUserBatchNet( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remoteId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // batchName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // batchType
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // totalTopic
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // categoryId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // subjectId
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // companyId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // clientId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // syncFlag
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // isNet
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuUserBatchNet entity, int offset) {
        // Writes every field of the given instance, including nulls, so no stale value survives a
        // reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemoteId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setBatchName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBatchType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTotalTopic(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCategoryId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSubjectId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCompanyId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setClientId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSyncFlag(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // isNet is read from offset + 11, matching its ordinal.
        entity.setIsNet(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuUserBatchNet entity, long rowId) {
        // Copies the row id SQLite assigned into the object; for example, an insert that receives
        // row id 12 leaves the entity with id 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserBatchNet entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuUserBatchNet entity) {
        // Requires a non-null entity, since getId is called on it directly; the result is true
        // only when the id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this table in place.
        return true;
    }
    
}
