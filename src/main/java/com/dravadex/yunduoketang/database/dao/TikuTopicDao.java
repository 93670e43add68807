/*
 * Maps TikuTopic objects, twelve fields mixing integers and text, to rows of TIKU_TOPIC for
 * greenDAO's AbstractDao. Each Properties ordinal n ties a field to cursor column offset + n on
 * reads and to statement parameter n + 1 on writes. createTable lists the columns in that same
 * order, so adding or moving a field means changing Properties, the table definition, both bind
 * methods and both readEntity methods together. All columns accept NULL and all fields are boxed:
 * binds skip null fields after clearBindings, and reads test isNull before converting. An insert
 * with a null id lets SQLite assign the key, which updateKeyAfterInsert then copies onto the
 * entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuTopic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_TOPIC".
 */
public class TikuTopicDao extends AbstractDao<TikuTopic, Long> {

    /**
     * Plain table name; the SQL in createTable and dropTable repeats it in quotes.
     */
    public static final String TABLENAME = "TIKU_TOPIC";

    /**
     * Properties of entity TikuTopic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key: ordinal 0, marked primary by the fourth argument, stored in the lowercase "id"
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Remote_id = new Property(1, Integer.class, "remote_id", false, "REMOTE_ID");
        public final static Property Parent_id = new Property(2, Integer.class, "parent_id", false, "PARENT_ID");
        public final static Property Topic_name = new Property(3, String.class, "topic_name", false, "TOPIC_NAME");
        public final static Property Topic_type = new Property(4, String.class, "topic_type", false, "TOPIC_TYPE");
        public final static Property Answer = new Property(5, String.class, "answer", false, "ANSWER");
        public final static Property Analyse_word = new Property(6, String.class, "analyse_word", false, "ANALYSE_WORD");
        /**
         * STATUS is stored as TEXT with no constraint in the table definition; PAPER_FLAG below is
         * a nullable INTEGER.
         */
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
        public final static Property Paper_flag = new Property(8, Integer.class, "paper_flag", false, "PAPER_FLAG");
        public final static Property Tiku_category_id = new Property(9, Integer.class, "tiku_category_id", false, "TIKU_CATEGORY_ID");
        public final static Property Tiku_subject_id = new Property(10, Integer.class, "tiku_subject_id", false, "TIKU_SUBJECT_ID");
        public final static Property Company_id = new Property(11, Integer.class, "company_id", false, "COMPANY_ID");
    }


    /**
     * The one-argument constructor builds the DAO without a session; the two-argument one also
     * passes the DaoSession to the base class.
     */
    public TikuTopicDao(DaoConfig config) {
        super(config);
    }
    
    public TikuTopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing false makes the CREATE fail on an existing table; true turns it into a no-op
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing comments give each column's ordinal; those numbers must agree with
        // Properties and with the bind and cursor indices below.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_TOPIC\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remote_id
                "\"PARENT_ID\" INTEGER," + // 2: parent_id
                "\"TOPIC_NAME\" TEXT," + // 3: topic_name
                "\"TOPIC_TYPE\" TEXT," + // 4: topic_type
                "\"ANSWER\" TEXT," + // 5: answer
                "\"ANALYSE_WORD\" TEXT," + // 6: analyse_word
                "\"STATUS\" TEXT," + // 7: status
                "\"PAPER_FLAG\" INTEGER," + // 8: paper_flag
                "\"TIKU_CATEGORY_ID\" INTEGER," + // 9: tiku_category_id
                "\"TIKU_SUBJECT_ID\" INTEGER," + // 10: tiku_subject_id
                "\"COMPANY_ID\" INTEGER);"); // 11: company_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_TOPIC\"";
        db.execSQL(sql);
    }

    /**
     * Fills the twelve parameters of a reused statement at ordinal + 1, so answer (ordinal 5)
     * binds at 6 and company_id (ordinal 11) at 12. Null fields are skipped, so clearBindings must
     * come first. Otherwise a topic with a null answer would be stored with the answer bound for
     * the previous topic.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuTopic entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 NULL when there is no id makes SQLite's AUTOINCREMENT key supply the
        // next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        Integer parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindLong(3, parent_id);
        }
 
        String topic_name = entity.getTopic_name();
        if (topic_name != null) {
            stmt.bindString(4, topic_name);
        }
 
        String topic_type = entity.getTopic_type();
        if (topic_type != null) {
            stmt.bindString(5, topic_type);
        }
 
        // String fields go through bindString; a null answer leaves parameter 6 NULL.
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }
 
        String analyse_word = entity.getAnalyse_word();
        if (analyse_word != null) {
            stmt.bindString(7, analyse_word);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        // Integer fields are unboxed and widened to long for bindLong. The column is INTEGER, so
        // getInt reads the same value back.
        Integer paper_flag = entity.getPaper_flag();
        if (paper_flag != null) {
            stmt.bindLong(9, paper_flag);
        }
 
        Integer tiku_category_id = entity.getTiku_category_id();
        if (tiku_category_id != null) {
            stmt.bindLong(10, tiku_category_id);
        }
 
        Integer tiku_subject_id = entity.getTiku_subject_id();
        if (tiku_subject_id != null) {
            stmt.bindLong(11, tiku_subject_id);
        }
 
        Integer company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindLong(12, company_id);
        }
    }

    /**
     * Counterpart for the platform SQLiteStatement; any change to the overload above must be made
     * here too, with the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuTopic entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        Integer parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindLong(3, parent_id);
        }
 
        String topic_name = entity.getTopic_name();
        if (topic_name != null) {
            stmt.bindString(4, topic_name);
        }
 
        String topic_type = entity.getTopic_type();
        if (topic_type != null) {
            stmt.bindString(5, topic_type);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }
 
        String analyse_word = entity.getAnalyse_word();
        if (analyse_word != null) {
            stmt.bindString(7, analyse_word);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        Integer paper_flag = entity.getPaper_flag();
        if (paper_flag != null) {
            stmt.bindLong(9, paper_flag);
        }
 
        Integer tiku_category_id = entity.getTiku_category_id();
        if (tiku_category_id != null) {
            stmt.bindLong(10, tiku_category_id);
        }
 
        Integer tiku_subject_id = entity.getTiku_subject_id();
        if (tiku_subject_id != null) {
            stmt.bindLong(11, tiku_subject_id);
        }
 
        Integer company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindLong(12, company_id);
        }
    }

    /**
     * Returns only the key at offset + 0, or null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a topic from the row at offset, reading property n from column offset + n. With
     * offset 4, for instance, answer (ordinal 5) is column 9 and company_id (ordinal 11) is column
     * 15. Every column goes through isNull first, so a NULL becomes a null field and a blank text
     * column is never mistaken for a missing one.
     */
    @Override
    public TikuTopic readEntity(Cursor cursor, int offset) {
        TikuTopic entity = new TikuTopic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remote_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // parent_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // topic_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topic_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // answer
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // analyse_word
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // paper_flag
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // tiku_category_id
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // tiku_subject_id
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // company_id
        );
        return entity;
    }
     
    /**
     * Overwrites all twelve fields of an existing instance through its setters, using the same
     * offsets as the constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, TikuTopic entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemote_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setParent_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTopic_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTopic_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAnswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAnalyse_word(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPaper_flag(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTiku_category_id(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTiku_subject_id(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCompany_id(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /**
     * Puts the new row id on the entity, so hasKey is true afterwards and later updates and
     * deletes find the row by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TikuTopic entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: a null entity gives a null key.
     */
    @Override
    public Long getKey(TikuTopic entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity directly, so unlike getKey a null entity throws NullPointerException;
     * otherwise true exactly when an id is set.
     */
    @Override
    public boolean hasKey(TikuTopic entity) {
        return entity.getId() != null;
    }

    /**
     * Marks entities as changeable in place, which the setter-based readEntity relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
