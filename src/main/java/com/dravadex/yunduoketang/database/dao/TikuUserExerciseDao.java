/*
 * Maps TikuUserExercise objects to rows of the TIKU_USER_EXERCISE SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. Properties gives each field a column index and name.
 * createTable declares the columns in that same order. bindValues writes field N into statement
 * parameter N+1, and readEntity reads field N from cursor column offset+N. Inserted rows get their
 * id back through updateKeyAfterInsert. Because these mappings are positional, adding, removing or
 * reordering a field means changing Properties, createTable, both bindValues overloads and both
 * readEntity forms together.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuUserExercise;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_USER_EXERCISE".
*/
public class TikuUserExerciseDao extends AbstractDao<TikuUserExercise, Long> {

    /**
     * createTable and dropTable spell this table name out in their own string literals rather than
     * using this constant, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "TIKU_USER_EXERCISE";

    /**
     * Properties of entity TikuUserExercise.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag mark this as the key column. Its column name is
         * lowercase "id", unlike every other column here, so raw SQL must quote it exactly as
         * "id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property RemoteId = new Property(1, Integer.class, "remoteId", false, "REMOTE_ID");
        public final static Property ExerciseId = new Property(2, Integer.class, "exerciseId", false, "EXERCISE_ID");
        public final static Property UserId = new Property(3, Integer.class, "userId", false, "USER_ID");
        public final static Property ExerciseType = new Property(4, String.class, "exerciseType", false, "EXERCISE_TYPE");
        public final static Property TopicMode = new Property(5, Integer.class, "topicMode", false, "TOPIC_MODE");
        /**
         * StartTime, EndTime and SectionId are the only Long properties besides Id. They are
         * written with bindLong and read with getLong, so values outside int range survive a round
         * trip, whereas Integer columns are read back with getInt.
         */
        public final static Property StartTime = new Property(6, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(7, Long.class, "endTime", false, "END_TIME");
        public final static Property UseTime = new Property(8, Integer.class, "useTime", false, "USE_TIME");
        /**
         * ExerciseScore is the only floating-point field. It maps to a REAL column and is written
         * with bindDouble and read with getDouble.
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
    }


    public TikuUserExerciseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, except that the DaoSession is also handed to the
     * AbstractDao superclass.
     */
    public TikuUserExerciseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call on an existing database is a no-op. With false,
        // SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes "id" SQLite's rowid alias, and AUTOINCREMENT stops ids of
        // deleted rows from being handed out again. No column is NOT NULL, so every field may be
        // stored as NULL, which matches the null-skipping in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_USER_EXERCISE\" (" + //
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
                "\"SECTION_ID\" INTEGER);"); // 22: sectionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_USER_EXERCISE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuUserExercise entity) {
        // Statements are reused across entities, and null fields are skipped below rather than
        // bound. Clearing first makes each skipped parameter NULL. Without it, a null field would
        // silently keep the previous entity's value.
        stmt.clearBindings();
 
        // Parameter 1 is the id. When it is null it stays NULL after clearBindings, so on insert
        // SQLite picks the next AUTOINCREMENT value. For example, after rows 1 to 5 exist, the new
        // row gets id 6.
        Long id = entity.getId();
        if (id != null) {
            // Parameter positions are 1-based: Properties ordinal 0 goes to position 1, and so on
            // up to ordinal 22 at position 23. Integer fields are unboxed and widened to long for
            // bindLong.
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
            // Position 10 takes ordinal 9, the REAL score column, so it is the one numeric field
            // bound with bindDouble instead of bindLong.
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
            // The last parameter, position 23, matches the 23rd column, SECTION_ID, in
            // createTable. Any new field must take position 24 and a matching column at the end.
            stmt.bindLong(23, sectionId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuUserExercise entity) {
        // This overload must bind exactly the same positions, types and null rules as the
        // DatabaseStatement overload above. Otherwise rows written through one statement type
        // would differ from rows written through the other.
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
    }

    @Override
    protected final Long updateKeyAfterInsert(TikuUserExercise entity, long rowId) {
        // Because id is the rowid alias, the rowId returned by the insert is the new id. Storing
        // it on the entity lets later updates, deletes and hasKey calls on this same object find
        // the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuUserExercise entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuUserExercise entity) {
        // Returns true once the id is set, either by the caller or by updateKeyAfterInsert after
        // an insert. An entity built with a null id reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates of stored rows and refreshing an existing object through
        // the three-argument readEntity.
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first column of this table's block in the cursor, so it sits at offset +
        // 0. The offset lets these columns start after other columns in a wider result row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public TikuUserExercise readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, because getInt, getLong and getDouble
        // return 0 for SQL NULL. For example, a row whose EXERCISE_SCORE is NULL yields
        // exerciseScore null rather than 0.0. The arguments are positional and must follow the
        // constructor's parameter order as well as the column order.
        TikuUserExercise entity = new TikuUserExercise( //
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
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22) // sectionId
        );
        // The result is a new object built from column values only. Nothing here looks up or
        // reuses an existing instance for the same id.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuUserExercise entity, int offset) {
        // Fills an existing instance in place rather than allocating one. It uses the same column
        // offsets and null checks as the constructor form, so a NULL column overwrites the field
        // with null instead of leaving the old value.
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
        // SECTION_ID is read with getLong from offset + 22, the final column. This mirrors
        // position 23 in bindValues and the last column in createTable.
        entity.setSectionId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
     }
    
}
