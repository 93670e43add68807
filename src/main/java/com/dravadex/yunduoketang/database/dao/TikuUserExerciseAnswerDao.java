/*
 * Maps TikuUserExerciseAnswer objects to rows of the TIKU_USER_EXERCISE_ANSWER SQLite table
 * through greenDAO's AbstractDao, keyed by a Long id. createTable and dropTable manage the table.
 * The two bindValues overloads write an entity's sixteen fields into a prepared statement, and
 * readKey and the two readEntity methods rebuild fields from a cursor row. Each of these walks the
 * same column order, with id at position 0 and SYNC_FLAG at 15, matching the Properties ordinals,
 * so the schema, the bindings and the reads must change together. Score is the only floating-point
 * field and is stored as REAL; every other numeric field is a whole number.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswer;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_USER_EXERCISE_ANSWER".
 */
public class TikuUserExerciseAnswerDao extends AbstractDao<TikuUserExerciseAnswer, Long> {

    /**
     * The CREATE and DROP statements repeat this name in quotes rather than using the constant, so
     * all three must agree.
     */
    public static final String TABLENAME = "TIKU_USER_EXERCISE_ANSWER";

    /**
     * Properties of entity TikuUserExerciseAnswer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ties a Java field to a column. The first argument is the column's 0-based
         * position: readEntity adds it to its cursor offset, and bindValues binds at that position
         * plus one. The fourth argument marks Id as the only primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property RemoteId = new Property(1, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property UserExerciseId = new Property(2, Integer.class, "userExerciseId", false, "USER_EXERCISE_ID");
        public final static Property TopicId = new Property(3, Integer.class, "topicId", false, "TOPIC_ID");
        public final static Property ParentId = new Property(4, Integer.class, "parentId", false, "PARENT_ID");
        public final static Property TopicType = new Property(5, String.class, "topicType", false, "TOPIC_TYPE");
        public final static Property UserAnswer = new Property(6, String.class, "userAnswer", false, "USER_ANSWER");
        public final static Property CorrectFlag = new Property(7, Integer.class, "correctFlag", false, "CORRECT_FLAG");
        /**
         * Score is a Double, so it maps to a REAL column and goes through bindDouble and
         * getDouble, unlike the Integer and Long fields around it.
         */
        public final static Property Score = new Property(8, Double.class, "score", false, "SCORE");
        public final static Property UserId = new Property(9, Integer.class, "userId", false, "USER_ID");
        public final static Property CategoryId = new Property(10, Integer.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SubjectId = new Property(11, Integer.class, "subjectId", false, "SUBJECT_ID");
        /**
         * CompanyId and ClientId are Integer in this entity and live in INTEGER columns.
         */
        public final static Property CompanyId = new Property(12, Integer.class, "companyId", false, "COMPANY_ID");
        public final static Property KeyMarker = new Property(13, Integer.class, "keyMarker", false, "KEY_MARKER");
        public final static Property ClientId = new Property(14, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property SyncFlag = new Property(15, Integer.class, "syncFlag", false, "SYNC_FLAG");
    }


    public TikuUserExerciseAnswerDao(DaoConfig config) {
        super(config);
    }
    
    public TikuUserExerciseAnswerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Selecting "IF NOT EXISTS" lets callers run this at every start without failing when the
        // table is already there; with false, an existing table makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id column, declared INTEGER PRIMARY KEY AUTOINCREMENT, becomes SQLite's row id, so
        // an insert with a NULL id gets a new number that is not reused. No other column has a NOT
        // NULL constraint or a default, so any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_EXERCISE_ANSWER\" (" +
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
                "\"SYNC_FLAG\" INTEGER);"); // 15: syncFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite reports an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_EXERCISE_ANSWER\"";
        db.execSQL(sql);
    }

    /**
     * Binds in the order of the CREATE TABLE columns, at index ordinal plus one. For example,
     * UserAnswer (ordinal 6) goes to parameter 7, and SyncFlag (ordinal 15) goes to parameter 16.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserExerciseAnswer entity) {
        // Statements are reused, so a reset comes first. A null field below is simply not bound,
        // and only this reset makes it NULL rather than a value left over from the previous
        // entity.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays NULL and SQLite assigns the key during the insert.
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
 
        // A null score leaves parameter 9 as NULL, which readEntity reads back as null rather than
        // a number.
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
    }

    /**
     * This is the Android SQLiteStatement twin of the overload above. Keep both in step, with the
     * same sixteen indices and the same skip-on-null rule.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserExerciseAnswer entity) {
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
    }

    /**
     * Reads only the key column, found at offset itself, because id is the first column. NULL
     * gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Constructs a new entity by passing sixteen constructor arguments in column order, each NULL
     * column giving null. With offset 2, for example, score comes from cursor column 10 and
     * syncFlag from column 17.
     */
    @Override
    public TikuUserExerciseAnswer readEntity(Cursor cursor, int offset) {
        TikuUserExerciseAnswer entity = new TikuUserExerciseAnswer(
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
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15) // syncFlag
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the cursor row. It overwrites all sixteen fields,
     * including id, with the same offset arithmetic as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, TikuUserExerciseAnswer entity, int offset) {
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
     }
    
    /**
     * Receives SQLite's new row id after an insert, writes it into the entity's id and returns it
     * as the key, so the same object can afterwards be updated or deleted by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TikuUserExerciseAnswer entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Gives null for a null entity and for an entity whose id is still unset.
     */
    @Override
    public Long getKey(TikuUserExerciseAnswer entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null, since getId is called on it directly. The result is true once
     * an id exists, whether set by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(TikuUserExerciseAnswer entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao write into existing entities through setters, which
     * updateKeyAfterInsert and the three-argument readEntity rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
