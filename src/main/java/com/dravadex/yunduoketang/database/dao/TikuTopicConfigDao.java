/*
 * Maps TikuTopicConfig objects to rows of the SQLite table TIKU_TOPIC_CONFIG for the greenDAO
 * AbstractDao base class. createTable and dropTable manage the schema, the two bindValues
 * overloads copy entity fields into a prepared statement, and readKey and the readEntity overloads
 * rebuild objects from cursor rows. updateKeyAfterInsert writes the generated row id back into the
 * entity. Property ordinal n, bind position n+1 and cursor column offset+n must all refer to the
 * same column, so any added, removed or reordered field has to change Properties, the CREATE TABLE
 * text, both bindValues methods and both readEntity methods together.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TIKU_TOPIC_CONFIG".
*/
public class TikuTopicConfigDao extends AbstractDao<TikuTopicConfig, Long> {

    /**
     * Must match the quoted table name written literally in createTable and dropTable; renaming
     * only this constant leaves those statements on the old table.
     */
    public static final String TABLENAME = "TIKU_TOPIC_CONFIG";

    /**
     * Properties of entity TikuTopicConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal 0 makes this the first column read by readKey and readEntity, and it is the
         * only property flagged as primary key, stored in the column "_id".
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property NologinTopicFlag = new Property(1, int.class, "nologinTopicFlag", false, "NOLOGIN_TOPIC_FLAG");
        public final static Property NologinTopicNum = new Property(2, int.class, "nologinTopicNum", false, "NOLOGIN_TOPIC_NUM");
        public final static Property SectionTopicFlag = new Property(3, int.class, "sectionTopicFlag", false, "SECTION_TOPIC_FLAG");
        /**
         * Unlike the other counts, this value is a String and is stored as TEXT, so it can hold
         * values that are not numbers and can be null.
         */
        public final static Property SectionTopicNum = new Property(4, String.class, "sectionTopicNum", false, "SECTION_TOPIC_NUM");
        /**
         * The column name doubles every underscore (TOPIC__OF__ALL), so hand-written SQL must use
         * the column name given here, not the property name.
         */
        public final static Property TOPIC_OF_ALL = new Property(5, Integer.class, "TOPIC_OF_ALL", false, "TOPIC__OF__ALL");
        public final static Property TOPIC_OF_PAST = new Property(6, Integer.class, "TOPIC_OF_PAST", false, "TOPIC__OF__PAST");
        public final static Property TOPIC_OF_MODEL = new Property(7, Integer.class, "TOPIC_OF_MODEL", false, "TOPIC__OF__MODEL");
        public final static Property TOPIC_OF_ALL_NOT_PAPER = new Property(8, Integer.class, "TOPIC_OF_ALL_NOT_PAPER", false, "TOPIC__OF__ALL__NOT__PAPER");
        public final static Property TOPIC_OF_AFTER_CLASS = new Property(9, Integer.class, "TOPIC_OF_AFTER_CLASS", false, "TOPIC__OF__AFTER__CLASS");
        public final static Property TOPIC_OF_EXAM = new Property(10, Integer.class, "TOPIC_OF_EXAM", false, "TOPIC__OF__EXAM");
        /**
         * Boxed Integer types mark nullable INTEGER columns; the primitive int properties
         * correspond to the NOT NULL columns in createTable.
         */
        public final static Property FreeStuTry = new Property(11, Integer.class, "freeStuTry", false, "FREE_STU_TRY");
        /**
         * A primitive int, so this column is NOT NULL and is always bound and read without a null
         * check.
         */
        public final static Property GetTopicNum = new Property(12, int.class, "getTopicNum", false, "GET_TOPIC_NUM");
        public final static Property ChapterTestName = new Property(13, String.class, "chapterTestName", false, "CHAPTER_TEST_NAME");
        public final static Property QuickTestName = new Property(14, String.class, "quickTestName", false, "QUICK_TEST_NAME");
        public final static Property SimulatedTestName = new Property(15, String.class, "simulatedTestName", false, "SIMULATED_TEST_NAME");
        public final static Property IntelligentTestPaperName = new Property(16, String.class, "intelligentTestPaperName", false, "INTELLIGENT_TEST_PAPER_NAME");
    }


    /**
     * Both constructors only pass their arguments to AbstractDao; the second one also links this
     * DAO to the session that created it.
     */
    public TikuTopicConfigDao(DaoConfig config) {
        super(config);
    }
    
    public TikuTopicConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", which
        // leaves an existing table untouched; with false, SQLite reports an error if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the columns backed by primitive fields carry NOT NULL; the others accept NULL,
        // which bindValues produces by leaving their parameter unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_TOPIC_CONFIG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"NOLOGIN_TOPIC_FLAG\" INTEGER NOT NULL ," + // 1: nologinTopicFlag
                "\"NOLOGIN_TOPIC_NUM\" INTEGER NOT NULL ," + // 2: nologinTopicNum
                "\"SECTION_TOPIC_FLAG\" INTEGER NOT NULL ," + // 3: sectionTopicFlag
                "\"SECTION_TOPIC_NUM\" TEXT," + // 4: sectionTopicNum
                "\"TOPIC__OF__ALL\" INTEGER," + // 5: TOPIC_OF_ALL
                "\"TOPIC__OF__PAST\" INTEGER," + // 6: TOPIC_OF_PAST
                "\"TOPIC__OF__MODEL\" INTEGER," + // 7: TOPIC_OF_MODEL
                "\"TOPIC__OF__ALL__NOT__PAPER\" INTEGER," + // 8: TOPIC_OF_ALL_NOT_PAPER
                "\"TOPIC__OF__AFTER__CLASS\" INTEGER," + // 9: TOPIC_OF_AFTER_CLASS
                "\"TOPIC__OF__EXAM\" INTEGER," + // 10: TOPIC_OF_EXAM
                "\"FREE_STU_TRY\" INTEGER," + // 11: freeStuTry
                "\"GET_TOPIC_NUM\" INTEGER NOT NULL ," + // 12: getTopicNum
                "\"CHAPTER_TEST_NAME\" TEXT," + // 13: chapterTestName
                "\"QUICK_TEST_NAME\" TEXT," + // 14: quickTestName
                "\"SIMULATED_TEST_NAME\" TEXT," + // 15: simulatedTestName
                "\"INTELLIGENT_TEST_PAPER_NAME\" TEXT);"); // 16: intelligentTestPaperName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error
        // instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_TOPIC_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuTopicConfig entity) {
        // Clearing first matters when a statement is reused: a field that is null now is skipped
        // below, and without this its parameter would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
        // The id is a primitive long, so it is bound on every call; position 1 corresponds to
        // property ordinal 0.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNologinTopicFlag());
        stmt.bindLong(3, entity.getNologinTopicNum());
        stmt.bindLong(4, entity.getSectionTopicFlag());
 
        // If sectionTopicNum is null, parameter 5 stays unbound and the row gets NULL in
        // SECTION_TOPIC_NUM.
        String sectionTopicNum = entity.getSectionTopicNum();
        if (sectionTopicNum != null) {
            stmt.bindString(5, sectionTopicNum);
        }
 
        // The null check is needed before the Integer is unboxed for bindLong; unboxing null would
        // throw a NullPointerException.
        Integer TOPIC_OF_ALL = entity.getTOPIC_OF_ALL();
        if (TOPIC_OF_ALL != null) {
            stmt.bindLong(6, TOPIC_OF_ALL);
        }
 
        Integer TOPIC_OF_PAST = entity.getTOPIC_OF_PAST();
        if (TOPIC_OF_PAST != null) {
            stmt.bindLong(7, TOPIC_OF_PAST);
        }
 
        Integer TOPIC_OF_MODEL = entity.getTOPIC_OF_MODEL();
        if (TOPIC_OF_MODEL != null) {
            stmt.bindLong(8, TOPIC_OF_MODEL);
        }
 
        Integer TOPIC_OF_ALL_NOT_PAPER = entity.getTOPIC_OF_ALL_NOT_PAPER();
        if (TOPIC_OF_ALL_NOT_PAPER != null) {
            stmt.bindLong(9, TOPIC_OF_ALL_NOT_PAPER);
        }
 
        Integer TOPIC_OF_AFTER_CLASS = entity.getTOPIC_OF_AFTER_CLASS();
        if (TOPIC_OF_AFTER_CLASS != null) {
            stmt.bindLong(10, TOPIC_OF_AFTER_CLASS);
        }
 
        Integer TOPIC_OF_EXAM = entity.getTOPIC_OF_EXAM();
        if (TOPIC_OF_EXAM != null) {
            stmt.bindLong(11, TOPIC_OF_EXAM);
        }
 
        Integer freeStuTry = entity.getFreeStuTry();
        if (freeStuTry != null) {
            stmt.bindLong(12, freeStuTry);
        }
        // getTopicNum is primitive and NOT NULL, so it is bound without a check at position 13,
        // one more than its ordinal 12.
        stmt.bindLong(13, entity.getGetTopicNum());
 
        String chapterTestName = entity.getChapterTestName();
        if (chapterTestName != null) {
            stmt.bindString(14, chapterTestName);
        }
 
        String quickTestName = entity.getQuickTestName();
        if (quickTestName != null) {
            stmt.bindString(15, quickTestName);
        }
 
        String simulatedTestName = entity.getSimulatedTestName();
        if (simulatedTestName != null) {
            stmt.bindString(16, simulatedTestName);
        }
 
        String intelligentTestPaperName = entity.getIntelligentTestPaperName();
        if (intelligentTestPaperName != null) {
            stmt.bindString(17, intelligentTestPaperName);
        }
    }

    /**
     * This overload works on an Android SQLiteStatement but must bind exactly the same positions
     * as the DatabaseStatement version, so any change to one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuTopicConfig entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNologinTopicFlag());
        stmt.bindLong(3, entity.getNologinTopicNum());
        stmt.bindLong(4, entity.getSectionTopicFlag());
 
        String sectionTopicNum = entity.getSectionTopicNum();
        if (sectionTopicNum != null) {
            stmt.bindString(5, sectionTopicNum);
        }
 
        Integer TOPIC_OF_ALL = entity.getTOPIC_OF_ALL();
        if (TOPIC_OF_ALL != null) {
            stmt.bindLong(6, TOPIC_OF_ALL);
        }
 
        Integer TOPIC_OF_PAST = entity.getTOPIC_OF_PAST();
        if (TOPIC_OF_PAST != null) {
            stmt.bindLong(7, TOPIC_OF_PAST);
        }
 
        Integer TOPIC_OF_MODEL = entity.getTOPIC_OF_MODEL();
        if (TOPIC_OF_MODEL != null) {
            stmt.bindLong(8, TOPIC_OF_MODEL);
        }
 
        Integer TOPIC_OF_ALL_NOT_PAPER = entity.getTOPIC_OF_ALL_NOT_PAPER();
        if (TOPIC_OF_ALL_NOT_PAPER != null) {
            stmt.bindLong(9, TOPIC_OF_ALL_NOT_PAPER);
        }
 
        Integer TOPIC_OF_AFTER_CLASS = entity.getTOPIC_OF_AFTER_CLASS();
        if (TOPIC_OF_AFTER_CLASS != null) {
            stmt.bindLong(10, TOPIC_OF_AFTER_CLASS);
        }
 
        Integer TOPIC_OF_EXAM = entity.getTOPIC_OF_EXAM();
        if (TOPIC_OF_EXAM != null) {
            stmt.bindLong(11, TOPIC_OF_EXAM);
        }
 
        Integer freeStuTry = entity.getFreeStuTry();
        if (freeStuTry != null) {
            stmt.bindLong(12, freeStuTry);
        }
        stmt.bindLong(13, entity.getGetTopicNum());
 
        String chapterTestName = entity.getChapterTestName();
        if (chapterTestName != null) {
            stmt.bindString(14, chapterTestName);
        }
 
        String quickTestName = entity.getQuickTestName();
        if (quickTestName != null) {
            stmt.bindString(15, quickTestName);
        }
 
        String simulatedTestName = entity.getSimulatedTestName();
        if (simulatedTestName != null) {
            stmt.bindString(16, simulatedTestName);
        }
 
        String intelligentTestPaperName = entity.getIntelligentTestPaperName();
        if (intelligentTestPaperName != null) {
            stmt.bindString(17, intelligentTestPaperName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so the key comes
        // from the "_id" column at offset+0; with offset 5 the id is read from column 5.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TikuTopicConfig readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, and each nullable column is checked
        // with isNull so that SQL NULL becomes Java null rather than a number or string; with
        // offset 5, intelligentTestPaperName is read from column 21.
        TikuTopicConfig entity = new TikuTopicConfig(
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // nologinTopicFlag
            cursor.getInt(offset + 2), // nologinTopicNum
            cursor.getInt(offset + 3), // sectionTopicFlag
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sectionTopicNum
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // TOPIC_OF_ALL
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // TOPIC_OF_PAST
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // TOPIC_OF_MODEL
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // TOPIC_OF_ALL_NOT_PAPER
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // TOPIC_OF_AFTER_CLASS
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // TOPIC_OF_EXAM
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // freeStuTry
            cursor.getInt(offset + 12), // getTopicNum
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // chapterTestName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // quickTestName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // simulatedTestName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // intelligentTestPaperName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TikuTopicConfig entity, int offset) {
        // Fills an existing object in place with the same column offsets and null handling as the
        // constructor-based readEntity, so the two methods must be changed together.
        entity.setId(cursor.getLong(offset + 0));
        entity.setNologinTopicFlag(cursor.getInt(offset + 1));
        entity.setNologinTopicNum(cursor.getInt(offset + 2));
        entity.setSectionTopicFlag(cursor.getInt(offset + 3));
        entity.setSectionTopicNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTOPIC_OF_ALL(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTOPIC_OF_PAST(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTOPIC_OF_MODEL(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTOPIC_OF_ALL_NOT_PAPER(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTOPIC_OF_AFTER_CLASS(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTOPIC_OF_EXAM(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setFreeStuTry(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setGetTopicNum(cursor.getInt(offset + 12));
        entity.setChapterTestName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setQuickTestName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSimulatedTestName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIntelligentTestPaperName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TikuTopicConfig entity, long rowId) {
        // The rowId returned by the insert becomes the entity's id, so the object in memory
        // carries the key SQLite generated for the AUTOINCREMENT column.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TikuTopicConfig entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TikuTopicConfig entity) {
        // Throws on every call; the id is a primitive long, so there is no null value that could
        // mark a missing key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the AbstractDao base class that entities of this type may be updated in place.
        return true;
    }
    
}
