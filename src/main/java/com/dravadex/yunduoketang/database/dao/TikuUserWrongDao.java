/*
 * Stores TikuUserWrong objects in an SQLite table of fourteen columns through greenDAO's
 * AbstractDao. Saving runs through bindValues, which copies each non-null field into a prepared
 * statement parameter at its ordinal plus one. Loading runs through readEntity, which reads the
 * same columns back from a cursor at offset plus ordinal, with readKey reading only the id. Once
 * an insert finishes, updateKeyAfterInsert stores the new row id in the object, and getKey and
 * hasKey read it from there. Besides integers and text, the table holds one long value, addTime,
 * which is bound and read as a 64-bit integer rather than an int.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserWrong;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_USER_WRONG".
 */
public class TikuUserWrongDao extends AbstractDao<TikuUserWrong, Long> {

    /**
     * Matches the quoted literal in createTable and dropTable; those are separate strings and must
     * be renamed with it.
     */
    public static final String TABLENAME = "TIKU_USER_WRONG";

    /**
     * Properties of entity TikuUserWrong.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property sets ordinal, Java type, field name, key flag and column name, in that
         * order; only Id is the key and only its column is written in lower case, "id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property RemoteId = new Property(1, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property UserId = new Property(2, Integer.class, "userId", false, "USER_ID");
        public final static Property TopicId = new Property(3, Integer.class, "topicId", false, "TOPIC_ID");
        public final static Property ParentId = new Property(4, Integer.class, "parentId", false, "PARENT_ID");
        public final static Property TopicType = new Property(5, String.class, "topicType", false, "TOPIC_TYPE");
        /**
         * AddTime is the one Long field besides Id, so it uses getLong and is never narrowed to an
         * int.
         */
        public final static Property AddTime = new Property(6, Long.class, "addTime", false, "ADD_TIME");
        public final static Property UserAnswer = new Property(7, String.class, "userAnswer", false, "USER_ANSWER");
        public final static Property DelFlag = new Property(8, Integer.class, "delFlag", false, "DEL_FLAG");
        public final static Property CategoryId = new Property(9, Integer.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SubjectId = new Property(10, Integer.class, "subjectId", false, "SUBJECT_ID");
        public final static Property CompanyId = new Property(11, Integer.class, "companyId", false, "COMPANY_ID");
        public final static Property ClientId = new Property(12, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property SyncFlag = new Property(13, Integer.class, "syncFlag", false, "SYNC_FLAG");
    }


    /**
     * Creates the DAO from its config alone, with no session.
     */
    public TikuUserWrongDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Creates the DAO and links it to the given DaoSession through AbstractDao.
     */
    public TikuUserWrongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true prepends IF NOT EXISTS to the table name, so repeat calls leave an
        // existing table and its rows as they are.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list runs in ordinal order 0 to 13, matching Properties; the id column is the
        // SQLite row id and is filled automatically when inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_WRONG\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remoteId
                "\"USER_ID\" INTEGER," + // 2: userId
                "\"TOPIC_ID\" INTEGER," + // 3: topicId
                "\"PARENT_ID\" INTEGER," + // 4: parentId
                "\"TOPIC_TYPE\" TEXT," + // 5: topicType
                "\"ADD_TIME\" INTEGER," + // 6: addTime
                "\"USER_ANSWER\" TEXT," + // 7: userAnswer
                "\"DEL_FLAG\" INTEGER," + // 8: delFlag
                "\"CATEGORY_ID\" INTEGER," + // 9: categoryId
                "\"SUBJECT_ID\" INTEGER," + // 10: subjectId
                "\"COMPANY_ID\" INTEGER," + // 11: companyId
                "\"CLIENT_ID\" INTEGER," + // 12: clientId
                "\"SYNC_FLAG\" INTEGER);"); // 13: syncFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is absent, execSQL throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_WRONG\"";
        db.execSQL(sql);
    }

    /**
     * Binds values for greenDAO's Database wrapper; the SQLiteStatement overload below repeats the
     * same indexes and must be changed alongside it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserWrong entity) {
        // Clears parameters left over from the last use of this reused statement, so every field
        // skipped below goes in as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An entity without an id leaves parameter 1 NULL, and SQLite assigns the next row id on
        // insert.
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
 
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(5, parentId);
        }
 
        // topicType and userAnswer are the text columns here and go through bindString; the others
        // use bindLong.
        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(6, topicType);
        }
 
        // addTime is already a Long and is bound at its full 64-bit width at parameter 7.
        Long addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(7, addTime);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(8, userAnswer);
        }
 
        Integer delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindLong(9, delFlag);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(10, categoryId);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(11, subjectId);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(12, companyId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(13, clientId);
        }
 
        // syncFlag, ordinal 13, binds at 14, the last of the fourteen parameters.
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(14, syncFlag);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement; the property with ordinal n fills parameter
     * n + 1, so delFlag at 8 fills 9.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserWrong entity) {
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
 
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(5, parentId);
        }
 
        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(6, topicType);
        }
 
        Long addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(7, addTime);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(8, userAnswer);
        }
 
        Integer delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindLong(9, delFlag);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(10, categoryId);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(11, subjectId);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(12, companyId);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(13, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(14, syncFlag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this table's columns begin in the cursor row; a NULL id is returned
        // as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuUserWrong readEntity(Cursor cursor, int offset) {
        // Reads offset + 0 through offset + 13 into a new object in property order, turning each
        // NULL column into null; addTime, at offset + 6, is read with getLong.
        TikuUserWrong entity = new TikuUserWrong( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remoteId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // topicId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // parentId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // topicType
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // addTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userAnswer
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // delFlag
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // categoryId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // subjectId
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // companyId
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // clientId
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // syncFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuUserWrong entity, int offset) {
        // Refreshes an existing object in place with the same mapping, overwriting every field so
        // NULL columns clear the old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemoteId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTopicId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setParentId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTopicType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUserAnswer(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDelFlag(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCategoryId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSubjectId(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCompanyId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setClientId(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setSyncFlag(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuUserWrong entity, long rowId) {
        // rowId is the id SQLite gave the new row; once it is stored, hasKey becomes true and
        // later saves update this row instead of inserting another. For example, inserting an
        // entity with a null id as the table's first row sets its id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserWrong entity) {
        // A null entity has no key and gives null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuUserWrong entity) {
        // entity must be non-null here, since getId is called on it without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as updatable by AbstractDao.
        return true;
    }
    
}
