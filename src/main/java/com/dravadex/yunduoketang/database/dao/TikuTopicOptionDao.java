/*
 * Maps TikuTopicOption objects to rows of TIKU_TOPIC_OPTION for greenDAO's AbstractDao: five
 * nullable columns in a fixed order. Properties ordinal n is cursor column offset + n on reads and
 * parameter n + 1 on writes, matching the column order in createTable. Writes skip null fields
 * after clearBindings so they are stored as NULL, and reads check isNull so NULL comes back as
 * null. An insert without an id lets SQLite choose one, which updateKeyAfterInsert copies back
 * onto the entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuTopicOption;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_TOPIC_OPTION".
 */
public class TikuTopicOptionDao extends AbstractDao<TikuTopicOption, Long> {

    public static final String TABLENAME = "TIKU_TOPIC_OPTION";

    /**
     * Properties of entity TikuTopicOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, boxed so that a new option can have no id yet; the column name
         * is the lowercase "id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Remote_id = new Property(1, Integer.class, "remote_id", false, "REMOTE_ID");
        public final static Property Topic_id = new Property(2, Integer.class, "topic_id", false, "TOPIC_ID");
        public final static Property Option_no = new Property(3, String.class, "option_no", false, "OPTION_NO");
        public final static Property Option_name = new Property(4, String.class, "option_name", false, "OPTION_NAME");
    }


    public TikuTopicOptionDao(DaoConfig config) {
        super(config);
    }
    
    public TikuTopicOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists chooses between failing and doing nothing when the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order, which the bind and cursor indices below depend on.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_TOPIC_OPTION\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remote_id
                "\"TOPIC_ID\" INTEGER," + // 2: topic_id
                "\"OPTION_NO\" TEXT," + // 3: option_no
                "\"OPTION_NAME\" TEXT);"); // 4: option_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_TOPIC_OPTION\"";
        db.execSQL(sql);
    }

    /**
     * Binds the five fields at ordinal + 1, so option_no (ordinal 3) goes to parameter 4 and
     * option_name (ordinal 4) to 5. clearBindings runs first because skipped null fields would
     * otherwise keep the previous option's values in the reused statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuTopicOption entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Without an id, parameter 1 stays NULL and SQLite assigns the AUTOINCREMENT key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        Integer topic_id = entity.getTopic_id();
        if (topic_id != null) {
            stmt.bindLong(3, topic_id);
        }
 
        String option_no = entity.getOption_no();
        if (option_no != null) {
            stmt.bindString(4, option_no);
        }
 
        String option_name = entity.getOption_name();
        if (option_name != null) {
            stmt.bindString(5, option_name);
        }
    }

    /**
     * Same binding steps for the platform statement type; keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuTopicOption entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        Integer topic_id = entity.getTopic_id();
        if (topic_id != null) {
            stmt.bindLong(3, topic_id);
        }
 
        String option_no = entity.getOption_no();
        if (option_no != null) {
            stmt.bindString(4, option_no);
        }
 
        String option_name = entity.getOption_name();
        if (option_name != null) {
            stmt.bindString(5, option_name);
        }
    }

    /**
     * Key read from offset + 0, null when the column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds an option from the row at offset; with offset 2, for example, topic_id (ordinal 2) is
     * read from column 4 and option_no (ordinal 3) from column 5. isNull is checked before every
     * read so NULL columns stay null.
     */
    @Override
    public TikuTopicOption readEntity(Cursor cursor, int offset) {
        TikuTopicOption entity = new TikuTopicOption( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remote_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // topic_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // option_no
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // option_name
        );
        return entity;
    }
     
    /**
     * Refreshes an existing option in place, in the same column order as the constructor call
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, TikuTopicOption entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemote_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTopic_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setOption_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOption_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * Records the row id SQLite returned for the insert on the entity and returns it to the base
     * class.
     */
    @Override
    protected final Long updateKeyAfterInsert(TikuTopicOption entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Gives null both for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(TikuTopicOption entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null entity throws NullPointerException here; otherwise true exactly when the id has been
     * set.
     */
    @Override
    public boolean hasKey(TikuTopicOption entity) {
        return entity.getId() != null;
    }

    /**
     * Permits in-place changes, as performed by the setter-based readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
