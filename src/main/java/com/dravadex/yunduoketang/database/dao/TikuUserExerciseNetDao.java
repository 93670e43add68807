/*
 * Maps TikuUserExerciseNet objects to rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a Long id. The Properties ordinals, the column order in createTable, the 1-based
 * parameter indexes in both bindValues methods and the 0-based cursor offsets in both readEntity
 * methods all describe the same 24 columns in the same order, so adding, removing or reordering a
 * column means changing every one of them together. Writes go entity to bindValues to SQL. Reads
 * go cursor to readEntity to entity. After an insert, updateKeyAfterInsert copies the generated
 * row id back into the entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_USER_EXERCISE_NET".
*/
public class TikuUserExerciseNetDao extends AbstractDao<TikuUserExerciseNet, Long> {

    /**
     * Table name used by the SQL in createTable and dropTable, which repeat it as a literal rather
     * than referencing this constant.
     */
    public static final String TABLENAME = "TIKU_USER_EXERCISE_NET";

    /**
     * Properties of entity TikuUserExerciseNet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; its column name is the lowercase
         * "id", unlike the upper-case names of the other columns, and queries must use that exact
         * spelling.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property RemoteId = new Property(1, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property ExerciseId = new Property(2, Integer.class, "exerciseId", false, "EXERCISE_ID");
        public final static Property UserId = new Property(3, Integer.class, "userId", false, "USER_ID");
        public final static Property ExerciseType = new Property(4, String.class, "exerciseType", false, "EXERCISE_TYPE");
        public final static Property TopicMode = new Property(5, Integer.class, "topicMode", false, "TOPIC_MODE");
        /**
         * Ordinals 6 and 7 hold Long values in INTEGER columns; the Integer-typed properties share
         * that SQL type but are read back with getInt, so values wider than 32 bits only survive
         * in the Long ones.
         */
        public final static Property StartTime = new Property(6, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(7, Long.class, "endTime", false, "END_TIME");
        public final static Property UseTime = new Property(8, Integer.class, "useTime", false, "USE_TIME");
        /**
         * Only floating-point property, stored as REAL and bound and read as a double.
         */
        public final static Property ExerciseScore = new Property(9, Double.class, "exerciseScore", false, "EXERCISE_SCORE");
        public final static Property Status = new Property(10, String.class, "status", false, "STATUS");
        public final static Property TotalTopic = new Property(11, Integer.class, "totalTopic", false, "TOTAL_TOPIC");
        public final static Property CorrectTopic = new Property(12, Integer.class, "correctTopic", false, "CORRECT_TOPIC");
        public final static Property ErrorTopic = new Property(13, Integer.class, "errorTopic", false, "ERROR_TOPIC");
        public final static Property CategoryId = new Property(14, Integer.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SubjectId = new Property(15, Integer.class, "subjectId", false, "SUBJECT_ID");
        public final static Property ChapterId = new Property(16, Integer.class, "chapterId", false, "CHAPTER_ID");
        public final static Property CompanyId = new Property(17, Integer.class, "companyId", false, "COMPANY_ID");
        public final static Property ExerciseNum = new Property(18, Integer.class, "exerciseNum", false, "EXERCISE_NUM");
        public final static Property ClientId = new Property(19, Integer.class, "clientId", false, "CLIENT_ID");
        public final static Property SyncFlag = new Property(20, Integer.class, "syncFlag", false, "SYNC_FLAG");
        public final static Property ExerciseName = new Property(21, String.class, "exerciseName", false, "EXERCISE_NAME");
        public final static Property SectionId = new Property(22, Long.class, "sectionId", false, "SECTION_ID");
        /**
         * Unlike every other property this one uses a primitive int, matching the NOT NULL column;
         * an entity therefore always carries a value here and it is never skipped when binding.
         */
        public final static Property IsNet = new Property(23, int.class, "isNet", false, "IS_NET");
    }


    /**
     * Builds the DAO from configuration alone, without a session.
     */
    public TikuUserExerciseNetDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also links the DAO to a DaoSession, passed on to AbstractDao.
     */
    public TikuUserExerciseNetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes a no-op when the table is already there, so it
        // can run on every open; without it a second call fails because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because id is declared INTEGER PRIMARY KEY it aliases SQLite's rowid, which is why the
        // row id returned by an insert can be used directly as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_EXERCISE_NET\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remoteId
                "\"EXERCISE_ID\" INTEGER," + // 2: exerciseId
                "\"USER_ID\" INTEGER," + // 3: userId
                "\"EXERCISE_TYPE\" TEXT," + // 4: exerciseType
                "\"TOPIC_MODE\" INTEGER," + // 5: topicMode
                "\"START_TIME\" INTEGER," + // 6: startTime
                "\"END_TIME\" INTEGER," + // 7: endTime
                "\"USE_TIME\" INTEGER," + // 8: useTime
                "\"EXERCISE_SCORE\" REAL," + // 9: exerciseScore
                "\"STATUS\" TEXT," + // 10: status
                "\"TOTAL_TOPIC\" INTEGER," + // 11: totalTopic
                "\"CORRECT_TOPIC\" INTEGER," + // 12: correctTopic
                "\"ERROR_TOPIC\" INTEGER," + // 13: errorTopic
                "\"CATEGORY_ID\" INTEGER," + // 14: categoryId
                "\"SUBJECT_ID\" INTEGER," + // 15: subjectId
                "\"CHAPTER_ID\" INTEGER," + // 16: chapterId
                "\"COMPANY_ID\" INTEGER," + // 17: companyId
                "\"EXERCISE_NUM\" INTEGER," + // 18: exerciseNum
                "\"CLIENT_ID\" INTEGER," + // 19: clientId
                "\"SYNC_FLAG\" INTEGER," + // 20: syncFlag
                "\"EXERCISE_NAME\" TEXT," + // 21: exerciseName
                "\"SECTION_ID\" INTEGER," + // 22: sectionId
                "\"IS_NET\" INTEGER NOT NULL );"); // 23: isNet
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true it
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_EXERCISE_NET\"";
        db.execSQL(sql);
    }

    /**
     * Fills the greenDAO statement abstraction; it must stay identical to the SQLiteStatement
     * overload below, since either one may be used depending on how the statement was prepared.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserExerciseNet entity) {
        // Statements are reused across entities and null fields are skipped rather than bound, so
        // clearing first resets every parameter to NULL; without it a null field would silently
        // reuse the previous entity's value.
        stmt.clearBindings();
 
        // Parameter index is property ordinal plus one because SQL bind indexes start at 1; a null
        // id is left unbound, so SQLite assigns a new one on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer fields are unboxed and widened to long for bindLong; for example a remoteId of
        // 42 is bound as 42L.
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(2, remoteId);
        }
 
        Integer exerciseId = entity.getExerciseId();
        if (exerciseId != null) {
            stmt.bindLong(3, exerciseId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        String exerciseType = entity.getExerciseType();
        if (exerciseType != null) {
            stmt.bindString(5, exerciseType);
        }
 
        Integer topicMode = entity.getTopicMode();
        if (topicMode != null) {
            stmt.bindLong(6, topicMode);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(7, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(8, endTime);
        }
 
        Integer useTime = entity.getUseTime();
        if (useTime != null) {
            stmt.bindLong(9, useTime);
        }
 
        // The score goes through bindDouble so it lands in the REAL column unrounded.
        Double exerciseScore = entity.getExerciseScore();
        if (exerciseScore != null) {
            stmt.bindDouble(10, exerciseScore);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        Integer totalTopic = entity.getTotalTopic();
        if (totalTopic != null) {
            stmt.bindLong(12, totalTopic);
        }
 
        Integer correctTopic = entity.getCorrectTopic();
        if (correctTopic != null) {
            stmt.bindLong(13, correctTopic);
        }
 
        Integer errorTopic = entity.getErrorTopic();
        if (errorTopic != null) {
            stmt.bindLong(14, errorTopic);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(15, categoryId);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(16, subjectId);
        }
 
        Integer chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(17, chapterId);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(18, companyId);
        }
 
        Integer exerciseNum = entity.getExerciseNum();
        if (exerciseNum != null) {
            stmt.bindLong(19, exerciseNum);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(20, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(21, syncFlag);
        }
 
        String exerciseName = entity.getExerciseName();
        if (exerciseName != null) {
            stmt.bindString(22, exerciseName);
        }
 
        // Last nullable field; sectionId is already a Long, so no widening is needed.
        Long sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindLong(23, sectionId);
        }
        // isNet is bound unconditionally because getIsNet returns a primitive, which satisfies the
        // NOT NULL constraint on the column.
        stmt.bindLong(24, entity.getIsNet());
    }

    /**
     * Same binding as the DatabaseStatement overload but against the Android SQLiteStatement
     * directly; every index and null check must match the other overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserExerciseNet entity) {
        // Clearing here matters for the same reason as above: a skipped null parameter must read
        // as NULL, not as the last bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(2, remoteId);
        }
 
        Integer exerciseId = entity.getExerciseId();
        if (exerciseId != null) {
            stmt.bindLong(3, exerciseId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        String exerciseType = entity.getExerciseType();
        if (exerciseType != null) {
            stmt.bindString(5, exerciseType);
        }
 
        Integer topicMode = entity.getTopicMode();
        if (topicMode != null) {
            stmt.bindLong(6, topicMode);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(7, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(8, endTime);
        }
 
        Integer useTime = entity.getUseTime();
        if (useTime != null) {
            stmt.bindLong(9, useTime);
        }
 
        Double exerciseScore = entity.getExerciseScore();
        if (exerciseScore != null) {
            stmt.bindDouble(10, exerciseScore);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        Integer totalTopic = entity.getTotalTopic();
        if (totalTopic != null) {
            stmt.bindLong(12, totalTopic);
        }
 
        Integer correctTopic = entity.getCorrectTopic();
        if (correctTopic != null) {
            stmt.bindLong(13, correctTopic);
        }
 
        Integer errorTopic = entity.getErrorTopic();
        if (errorTopic != null) {
            stmt.bindLong(14, errorTopic);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(15, categoryId);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(16, subjectId);
        }
 
        Integer chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(17, chapterId);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(18, companyId);
        }
 
        Integer exerciseNum = entity.getExerciseNum();
        if (exerciseNum != null) {
            stmt.bindLong(19, exerciseNum);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(20, clientId);
        }
 
        Integer syncFlag = entity.getSyncFlag();
        if (syncFlag != null) {
            stmt.bindLong(21, syncFlag);
        }
 
        String exerciseName = entity.getExerciseName();
        if (exerciseName != null) {
            stmt.bindString(22, exerciseName);
        }
 
        Long sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindLong(23, sectionId);
        }
        // Parameter 24 corresponds to cursor column offset + 23 in readEntity, the one-off shift
        // between bind indexes and cursor columns.
        stmt.bindLong(24, entity.getIsNet());
    }

    /**
     * Reads only the key column; offset is where this entity's columns start in the cursor, so
     * with offset 0 the id is column 0, and with offset 24, as when another 24-column entity
     * precedes it in a joined row, the id is column 24.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column yields a null key instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a fresh entity through the all-argument constructor, whose parameter order must
     * follow the column order.
     */
    @Override
    public TikuUserExerciseNet readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull before reading, so a NULL in the table
        // becomes a null field instead of whatever getInt, getLong or getDouble return for NULL;
        // isNet alone is read without the check because its column is NOT NULL.
        TikuUserExerciseNet entity = new TikuUserExerciseNet(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remoteId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // exerciseId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // exerciseType
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // topicMode
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // startTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // endTime
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // useTime
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // exerciseScore
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // totalTopic
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // correctTopic
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // errorTopic
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // categoryId
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // subjectId
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // chapterId
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // companyId
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // exerciseNum
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // clientId
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // syncFlag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // exerciseName
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // sectionId
            cursor.getInt(offset + 23) // isNet
        );
        // Returns the new object; the caller, not this method, decides whether it is cached by
        // key.
        return entity;
    }
     
    /**
     * Refills an existing object in place from the same column layout, overwriting every field,
     * including setting fields to null where the column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, TikuUserExerciseNet entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemoteId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setExerciseId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setExerciseType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTopicMode(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStartTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setEndTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUseTime(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setExerciseScore(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTotalTopic(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCorrectTopic(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setErrorTopic(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setCategoryId(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSubjectId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setChapterId(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setCompanyId(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setExerciseNum(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setClientId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setSyncFlag(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setExerciseName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSectionId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        // As in the constructor path, isNet is read directly as an int with no null check.
        entity.setIsNet(cursor.getInt(offset + 23));
     }
    
    /**
     * Called after a successful insert with the row id SQLite produced; since id aliases the
     * rowid, that number is the primary key, for example an insert that yields rowId 17 leaves the
     * entity with id 17 and returns 17.
     */
    @Override
    protected final Long updateKeyAfterInsert(TikuUserExerciseNet entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has not yet been given an id.
     */
    @Override
    public Long getKey(TikuUserExerciseNet entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An id of null means the entity has no row yet; unlike getKey this method expects a non-null
     * entity argument.
     */
    @Override
    public boolean hasKey(TikuUserExerciseNet entity) {
        return entity.getId() != null;
    }

    /**
     * True because the entity has setters, which lets AbstractDao write the generated key back
     * through updateKeyAfterInsert and refill existing objects through the in-place readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
