/*
 * Maps TikuUserCollect objects to rows of the TIKU_USER_COLLECT SQLite table through greenDAO's
 * AbstractDao, with a Long primary key. The static createTable and dropTable methods manage the
 * schema. The two bindValues overloads copy an entity's twelve fields into an insert or update
 * statement, and readKey and the two readEntity methods turn cursor columns back into fields. All
 * of them rely on one fixed column order, with id first and SYNC_FLAG last, which the Properties
 * ordinals also follow, so a column added or moved must be changed everywhere at once. After an
 * insert, updateKeyAfterInsert writes the row id that SQLite generated back into the entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserCollect;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_USER_COLLECT".
 */
public class TikuUserCollectDao extends AbstractDao<TikuUserCollect, Long> {

    /**
     * createTable and dropTable spell the table name out again in their SQL instead of reading
     * this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "TIKU_USER_COLLECT";

    /**
     * Properties of entity TikuUserCollect.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are the column's 0-based position in the cursor, the Java type,
         * the field name, the primary-key flag and the SQL column name. Only Id is marked as the
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property RemoteId = new Property(1, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property UserId = new Property(2, Integer.class, "userId", false, "USER_ID");
        public final static Property TopicId = new Property(3, Integer.class, "topicId", false, "TOPIC_ID");
        public final static Property TopicType = new Property(4, String.class, "topicType", false, "TOPIC_TYPE");
        public final static Property AddTime = new Property(5, Long.class, "addTime", false, "ADD_TIME");
        public final static Property CategoryId = new Property(6, Integer.class, "categoryId", false, "CATEGORY_ID");
        public final static Property DelFlag = new Property(7, Integer.class, "delFlag", false, "DEL_FLAG");
        public final static Property SubjectId = new Property(8, Integer.class, "subjectId", false, "SUBJECT_ID");
        public final static Property CompanyId = new Property(9, String.class, "companyId", false, "COMPANY_ID");
        public final static Property ClientId = new Property(10, String.class, "clientId", false, "CLIENT_ID");
        public final static Property SyncFlag = new Property(11, Integer.class, "syncFlag", false, "SYNC_FLAG");
    }


    public TikuUserCollectDao(DaoConfig config) {
        super(config);
    }
    
    public TikuUserCollectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so the call can
        // be repeated on an existing database without error. With false, a second call fails
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on id means a row inserted with a NULL id gets a fresh key from SQLite
        // that is not reused from deleted rows. Every other column is nullable and has no default.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_COLLECT\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remoteId
                "\"USER_ID\" INTEGER," + // 2: userId
                "\"TOPIC_ID\" INTEGER," + // 3: topicId
                "\"TOPIC_TYPE\" TEXT," + // 4: topicType
                "\"ADD_TIME\" INTEGER," + // 5: addTime
                "\"CATEGORY_ID\" INTEGER," + // 6: categoryId
                "\"DEL_FLAG\" INTEGER," + // 7: delFlag
                "\"SUBJECT_ID\" INTEGER," + // 8: subjectId
                "\"COMPANY_ID\" TEXT," + // 9: companyId
                "\"CLIENT_ID\" TEXT," + // 10: clientId
                "\"SYNC_FLAG\" INTEGER);"); // 11: syncFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_COLLECT\"";
        db.execSQL(sql);
    }

    /**
     * Fills greenDAO's statement for an insert or update. Bind positions are 1-based, so each
     * field binds at its Properties ordinal plus one; for example, TopicType has ordinal 4 and
     * binds at 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserCollect entity) {
        // The statement is reused across entities, so clearing comes first. A null field below is
        // skipped and stays unbound, which SQLite treats as NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT column assigns a new key on
        // insert.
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
 
        Integer topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindLong(4, topicId);
        }
 
        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(5, topicType);
        }
 
        Long addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(6, addTime);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(7, categoryId);
        }
 
        Integer delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindLong(8, delFlag);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(9, subjectId);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(10, companyId);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(11, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(12, syncFlag);
        }
    }

    /**
     * Makes the same bindings against Android's SQLiteStatement. The indices and the skip-on-null
     * rule must stay identical to the DatabaseStatement overload, or rows written through the two
     * paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserCollect entity) {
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
 
        Integer topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindLong(4, topicId);
        }
 
        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(5, topicType);
        }
 
        Long addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(6, addTime);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(7, categoryId);
        }
 
        Integer delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindLong(8, delFlag);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(9, subjectId);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(10, companyId);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(11, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(12, syncFlag);
        }
    }

    /**
     * offset is the cursor position of this entity's first column, so the key sits at offset
     * itself. A NULL there yields null rather than whatever getLong returns for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity through its twelve-argument constructor in column order. With offset 0,
     * addTime comes from column 5; with offset 3, the same field is read from column 8.
     */
    @Override
    public TikuUserCollect readEntity(Cursor cursor, int offset) {
        TikuUserCollect entity = new TikuUserCollect(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remoteId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // topicId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topicType
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // addTime
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // categoryId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // delFlag
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // subjectId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // companyId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // clientId
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // syncFlag
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor, including its id, using the
     * same offsets as the constructor form. A NULL column sets its field to null.
     */
    @Override
    public void readEntity(Cursor cursor, TikuUserCollect entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemoteId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTopicId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTopicType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setCategoryId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDelFlag(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSubjectId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCompanyId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClientId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSyncFlag(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /**
     * Called after an insert with the row id that SQLite generated. It stores that id in the
     * entity so later updates and deletes can find the row, and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TikuUserCollect entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has not yet been given an id.
     */
    @Override
    public Long getKey(TikuUserCollect entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so callers must pass a non-null entity. It
     * is true once an id is set, by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(TikuUserCollect entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that the entity's fields can be set after creation, as
     * updateKeyAfterInsert and the in-place readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
