/*
 * Maps MyExam objects to rows of the MY_EXAM SQLite table for greenDAO's AbstractDao, which calls
 * these hooks to save and load. On writes the base class passes a reused insert or update
 * statement to bindValues, which fills parameters 1 to 14 in the order of the Properties ordinals
 * and the CREATE TABLE columns. On reads, readEntity and readKey take the same positions back from
 * a cursor, starting at an offset the caller gives. After an insert, updateKeyAfterInsert copies
 * the new row id into tikuExamId, so later updates and deletes reach that row. The column order is
 * shared by all these places and must change in all of them together.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.MyExam;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MY_EXAM".
 */
public class MyExamDao extends AbstractDao<MyExam, Long> {

    /**
     * Table name used by the generated SQL; it must stay equal to the quoted literal in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "MY_EXAM";

    /**
     * Properties of entity MyExam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make tikuExamId the entity key, stored in the "_id"
         * column. Each ordinal equals the cursor column offset read in readEntity and is one less
         * than the parameter index bound in bindValues.
         */
        public final static Property TikuExamId = new Property(0, Long.class, "tikuExamId", true, "_id");
        public final static Property TikuPagerId = new Property(1, Integer.class, "tikuPagerId", false, "TIKU_PAGER_ID");
        public final static Property TikuUserExerciseId = new Property(2, Integer.class, "tikuUserExerciseId", false, "TIKU_USER_EXERCISE_ID");
        public final static Property ExamName = new Property(3, String.class, "examName", false, "EXAM_NAME");
        public final static Property Introduction = new Property(4, String.class, "introduction", false, "INTRODUCTION");
        public final static Property Cover = new Property(5, String.class, "cover", false, "COVER");
        public final static Property ExamAllow = new Property(6, Integer.class, "examAllow", false, "EXAM_ALLOW");
        public final static Property PassScore = new Property(7, Integer.class, "passScore", false, "PASS_SCORE");
        public final static Property AllowUserExam = new Property(8, String.class, "allowUserExam", false, "ALLOW_USER_EXAM");
        public final static Property SuccessWord = new Property(9, String.class, "successWord", false, "SUCCESS_WORD");
        public final static Property FailWord = new Property(10, String.class, "failWord", false, "FAIL_WORD");
        public final static Property Status = new Property(11, Integer.class, "status", false, "STATUS");
        public final static Property Cost = new Property(12, Integer.class, "cost", false, "COST");
        /**
         * START is a Boolean on the entity but an INTEGER in the table, so true and false are
         * stored as 1 and 0.
         */
        public final static Property Start = new Property(13, Boolean.class, "start", false, "START");
    }


    public MyExamDao(DaoConfig config) {
        super(config);
    }
    
    public MyExamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag gives either the "IF NOT EXISTS " prefix or an empty one. With true, a call on
        // a database that already has the table leaves the table and its rows alone; with false, a
        // second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite hand out ever-growing ids and
        // never reuse a deleted row's id: with rows 1 to 3 and row 3 deleted, the next insert
        // still gets 4. Every other column allows NULL, matching the entity's nullable wrapper
        // types.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_EXAM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tikuExamId
                "\"TIKU_PAGER_ID\" INTEGER," + // 1: tikuPagerId
                "\"TIKU_USER_EXERCISE_ID\" INTEGER," + // 2: tikuUserExerciseId
                "\"EXAM_NAME\" TEXT," + // 3: examName
                "\"INTRODUCTION\" TEXT," + // 4: introduction
                "\"COVER\" TEXT," + // 5: cover
                "\"EXAM_ALLOW\" INTEGER," + // 6: examAllow
                "\"PASS_SCORE\" INTEGER," + // 7: passScore
                "\"ALLOW_USER_EXAM\" TEXT," + // 8: allowUserExam
                "\"SUCCESS_WORD\" TEXT," + // 9: successWord
                "\"FAIL_WORD\" TEXT," + // 10: failWord
                "\"STATUS\" INTEGER," + // 11: status
                "\"COST\" INTEGER," + // 12: cost
                "\"START\" INTEGER);"); // 13: start
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes every stored exam; with ifExists false the statement fails
        // when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_EXAM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyExam entity) {
        // greenDAO reuses prepared statements, so the previous entity's bindings must be cleared
        // first. Any field skipped below because it is null then stays unbound, which SQLite
        // stores as NULL rather than the earlier row's value.
        stmt.clearBindings();
 
        Long tikuExamId = entity.getTikuExamId();
        // A null key leaves parameter 1 unbound, so on insert SQLite picks the next id itself; a
        // set key writes that exact id.
        if (tikuExamId != null) {
            stmt.bindLong(1, tikuExamId);
        }
 
        Integer tikuPagerId = entity.getTikuPagerId();
        if (tikuPagerId != null) {
            stmt.bindLong(2, tikuPagerId);
        }
 
        Integer tikuUserExerciseId = entity.getTikuUserExerciseId();
        if (tikuUserExerciseId != null) {
            stmt.bindLong(3, tikuUserExerciseId);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(4, examName);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(5, introduction);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }
 
        Integer examAllow = entity.getExamAllow();
        if (examAllow != null) {
            stmt.bindLong(7, examAllow);
        }
 
        Integer passScore = entity.getPassScore();
        if (passScore != null) {
            stmt.bindLong(8, passScore);
        }
 
        String allowUserExam = entity.getAllowUserExam();
        if (allowUserExam != null) {
            stmt.bindString(9, allowUserExam);
        }
 
        String successWord = entity.getSuccessWord();
        if (successWord != null) {
            stmt.bindString(10, successWord);
        }
 
        String failWord = entity.getFailWord();
        if (failWord != null) {
            stmt.bindString(11, failWord);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(12, status);
        }
 
        Integer cost = entity.getCost();
        if (cost != null) {
            stmt.bindLong(13, cost);
        }
 
        Boolean start = entity.getStart();
        if (start != null) {
            // true binds as 1 and false as 0; readEntity turns any non-zero value back into true.
            stmt.bindLong(14, start ? 1L: 0L);
        }
    }

    /**
     * Same binding as the DatabaseStatement version above, but for a raw Android SQLiteStatement.
     * The two bodies must stay identical, or rows written through one path would differ from rows
     * written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MyExam entity) {
        stmt.clearBindings();
 
        Long tikuExamId = entity.getTikuExamId();
        if (tikuExamId != null) {
            stmt.bindLong(1, tikuExamId);
        }
 
        Integer tikuPagerId = entity.getTikuPagerId();
        if (tikuPagerId != null) {
            stmt.bindLong(2, tikuPagerId);
        }
 
        Integer tikuUserExerciseId = entity.getTikuUserExerciseId();
        if (tikuUserExerciseId != null) {
            stmt.bindLong(3, tikuUserExerciseId);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(4, examName);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(5, introduction);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }
 
        Integer examAllow = entity.getExamAllow();
        if (examAllow != null) {
            stmt.bindLong(7, examAllow);
        }
 
        Integer passScore = entity.getPassScore();
        if (passScore != null) {
            stmt.bindLong(8, passScore);
        }
 
        String allowUserExam = entity.getAllowUserExam();
        if (allowUserExam != null) {
            stmt.bindString(9, allowUserExam);
        }
 
        String successWord = entity.getSuccessWord();
        if (successWord != null) {
            stmt.bindString(10, successWord);
        }
 
        String failWord = entity.getFailWord();
        if (failWord != null) {
            stmt.bindString(11, failWord);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(12, status);
        }
 
        Integer cost = entity.getCost();
        if (cost != null) {
            stmt.bindLong(13, cost);
        }
 
        Boolean start = entity.getStart();
        if (start != null) {
            stmt.bindLong(14, start ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset+0, the key, so the base class can find an object it already
        // loaded with this id before building a new one; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MyExam readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 14 consecutive columns starting at offset; offset is non-zero
        // when these columns follow others in a joined query. Each NULL column becomes null in the
        // matching wrapper field, not 0 or false. For START, a stored 1 gives true, 0 gives false
        // and NULL gives null.
        MyExam entity = new MyExam( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tikuExamId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // tikuPagerId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // tikuUserExerciseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // examName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // introduction
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cover
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // examAllow
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // passScore
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // allowUserExam
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // successWord
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // failWord
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // cost
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0 // start
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MyExam entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column offsets
        // as the constructor-based readEntity, so an object can be refreshed without replacing the
        // reference callers hold.
        entity.setTikuExamId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTikuPagerId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTikuUserExerciseId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setExamName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduction(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExamAllow(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPassScore(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAllowUserExam(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSuccessWord(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFailWord(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCost(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setStart(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MyExam entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it in the entity and returning it as
        // the key lets the same object be updated or deleted later. Example: inserting with a null
        // tikuExamId after the highest id used was 7 sets tikuExamId to 8.
        entity.setTikuExamId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MyExam entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getTikuExamId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyExam entity) {
        // True once tikuExamId is set, either by the caller or by updateKeyAfterInsert after a
        // save.
        return entity.getTikuExamId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates against this table.
        return true;
    }
    
}
