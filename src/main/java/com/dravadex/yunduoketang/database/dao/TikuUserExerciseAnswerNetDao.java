/*
 * Maps TikuUserExerciseAnswerNet objects to and from the SQLite table
 * TIKU_USER_EXERCISE_ANSWER_NET for greenDAO's AbstractDao, keyed by a Long id. Properties gives
 * each of the 17 columns an ordinal, and that ordinal ties the other parts together: the column
 * order in createTable, bind index = ordinal + 1 in both bindValues methods, and cursor column =
 * offset + ordinal in readKey and both readEntity methods. Adding, removing or reordering a field
 * means changing all of these together. On insert, a null id leaves the column unbound, SQLite
 * assigns the row id, and updateKeyAfterInsert writes it back into the entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_USER_EXERCISE_ANSWER_NET".
*/
public class TikuUserExerciseAnswerNetDao extends AbstractDao<TikuUserExerciseAnswerNet, Long> {

    /**
     * Must stay equal to the table name written literally inside the createTable and dropTable
     * SQL, which do not use this constant.
     */
    public static final String TABLENAME = "TIKU_USER_EXERCISE_ANSWER_NET";

    /**
     * Properties of entity TikuUserExerciseAnswerNet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; its column is lowercase "id",
         * unlike the upper-case names of the other columns, and its Long type matches the DAO's
         * key type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property RemoteId = new Property(1, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property UserExerciseId = new Property(2, Integer.class, "userExerciseId", false, "USER_EXERCISE_ID");
        public final static Property TopicId = new Property(3, Integer.class, "topicId", false, "TOPIC_ID");
        public final static Property ParentId = new Property(4, Integer.class, "parentId", false, "PARENT_ID");
        /**
         * TopicType and UserAnswer are the only String properties, stored as TEXT and bound with
         * bindString; every other property except Score is an Integer stored as INTEGER.
         */
        public final static Property TopicType = new Property(5, String.class, "topicType", false, "TOPIC_TYPE");
        public final static Property UserAnswer = new Property(6, String.class, "userAnswer", false, "USER_ANSWER");
        public final static Property CorrectFlag = new Property(7, Integer.class, "correctFlag", false, "CORRECT_FLAG");
        /**
         * Score is the only Double property; it maps to a REAL column and is bound with bindDouble
         * and read with getDouble.
         */
        public final static Property Score = new Property(8, Double.class, "score", false, "SCORE");
        public final static Property UserId = new Property(9, Integer.class, "userId", false, "USER_ID");
        public final static Property CategoryId = new Property(10, Integer.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SubjectId = new Property(11, Integer.class, "subjectId", false, "SUBJECT_ID");
        public final static Property CompanyId = new Property(12, Integer.class, "companyId", false, "COMPANY_ID");
        public final static Property KeyMarker = new Property(13, Integer.class, "keyMarker", false, "KEY_MARKER");
        public final static Property ClientId = new Property(14, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property SyncFlag = new Property(15, Integer.class, "syncFlag", false, "SYNC_FLAG");
        public final static Property IsNet = new Property(16, Integer.class, "isNet", false, "IS_NET");
    }


    /**
     * Builds the DAO from a config alone, with no session passed to the base class.
     */
    public TikuUserExerciseAnswerNetDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with its owning session, which is passed on to the base class.
     */
    public TikuUserExerciseAnswerNetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists = true yields "CREATE TABLE IF NOT EXISTS ...", so calling it
        // again on an existing table is harmless; false makes a second call fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order; apart from the AUTOINCREMENT primary key none has a
        // NOT NULL or default constraint, so any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_EXERCISE_ANSWER_NET\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remoteId
                "\"USER_EXERCISE_ID\" INTEGER," + // 2: userExerciseId
                "\"TOPIC_ID\" INTEGER," + // 3: topicId
                "\"PARENT_ID\" INTEGER," + // 4: parentId
                "\"TOPIC_TYPE\" TEXT," + // 5: topicType
                "\"USER_ANSWER\" TEXT," + // 6: userAnswer
                "\"CORRECT_FLAG\" INTEGER," + // 7: correctFlag
                "\"SCORE\" REAL," + // 8: score
                "\"USER_ID\" INTEGER," + // 9: userId
                "\"CATEGORY_ID\" INTEGER," + // 10: categoryId
                "\"SUBJECT_ID\" INTEGER," + // 11: subjectId
                "\"COMPANY_ID\" INTEGER," + // 12: companyId
                "\"KEY_MARKER\" INTEGER," + // 13: keyMarker
                "\"CLIENT_ID\" INTEGER," + // 14: clientId
                "\"SYNC_FLAG\" INTEGER," + // 15: syncFlag
                "\"IS_NET\" INTEGER);"); // 16: isNet
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists = false, dropping a table that is not there is an SQL error; true turns
        // the statement into a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_EXERCISE_ANSWER_NET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserExerciseAnswerNet entity) {
        // Statements are reused across entities and null fields are simply not bound, so without
        // clearing, a value left from the previous entity would be written in place of NULL.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays NULL and SQLite picks the next AUTOINCREMENT value,
        // which comes back through updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            // Bind indices are ordinal + 1 because SQL parameters are 1-based; remoteId is ordinal
            // 1, so it goes to parameter 2, and the Integer is widened to long.
            stmt.bindLong(2, remoteId);
        }
 
        Integer userExerciseId = entity.getUserExerciseId();
        if (userExerciseId != null) {
            stmt.bindLong(3, userExerciseId);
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
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(7, userAnswer);
        }
 
        Integer correctFlag = entity.getCorrectFlag();
        if (correctFlag != null) {
            stmt.bindLong(8, correctFlag);
        }
 
        Double score = entity.getScore();
        if (score != null) {
            // Score at ordinal 8 goes to parameter 9 as a double.
            stmt.bindDouble(9, score);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(10, userId);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(11, categoryId);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(12, subjectId);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(13, companyId);
        }
 
        Integer keyMarker = entity.getKeyMarker();
        if (keyMarker != null) {
            stmt.bindLong(14, keyMarker);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(15, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(16, syncFlag);
        }
 
        Integer isNet = entity.getIsNet();
        if (isNet != null) {
            // isNet has the last ordinal, 16, so it fills the last parameter, 17.
            stmt.bindLong(17, isNet);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for a raw Android SQLiteStatement; both
     * methods must keep identical indices and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserExerciseAnswerNet entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(2, remoteId);
        }
 
        Integer userExerciseId = entity.getUserExerciseId();
        if (userExerciseId != null) {
            stmt.bindLong(3, userExerciseId);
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
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(7, userAnswer);
        }
 
        Integer correctFlag = entity.getCorrectFlag();
        if (correctFlag != null) {
            stmt.bindLong(8, correctFlag);
        }
 
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(9, score);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(10, userId);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(11, categoryId);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(12, subjectId);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(13, companyId);
        }
 
        Integer keyMarker = entity.getKeyMarker();
        if (keyMarker != null) {
            stmt.bindLong(14, keyMarker);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(15, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(16, syncFlag);
        }
 
        Integer isNet = entity.getIsNet();
        if (isNet != null) {
            stmt.bindLong(17, isNet);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so the key is read at
        // offset + 0; a NULL id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuUserExerciseAnswerNet readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's order, which is the ordinal order; each NULL
        // column becomes a null field instead of the cursor's 0 or empty default, so for example a
        // NULL SCORE gives a null score, not 0.0.
        TikuUserExerciseAnswerNet entity = new TikuUserExerciseAnswerNet(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remoteId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // userExerciseId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // topicId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // parentId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // topicType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userAnswer
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // correctFlag
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // score
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // userId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // categoryId
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // subjectId
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // companyId
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // keyMarker
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // clientId
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // syncFlag
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // isNet
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuUserExerciseAnswerNet entity, int offset) {
        // Overwrites every field of an existing object in place, including setting fields to null
        // where the row holds NULL, so no value from before the read remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemoteId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUserExerciseId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTopicId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setParentId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTopicType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserAnswer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCorrectFlag(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setScore(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setUserId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setCategoryId(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSubjectId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCompanyId(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setKeyMarker(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setClientId(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSyncFlag(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setIsNet(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuUserExerciseAnswerNet entity, long rowId) {
        // Because id is declared INTEGER PRIMARY KEY, the SQLite row id returned by the insert is
        // the id value itself, so it can be stored directly in the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserExerciseAnswerNet entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuUserExerciseAnswerNet entity) {
        // Expects a non-null entity; it reports false for an entity whose id is still null, for
        // example one that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated.
        return true;
    }
    
}
