/*
 * Maps TikuPaperTopic objects to rows of the TIKU_PAPER_TOPIC table for greenDAO's AbstractDao,
 * which calls these methods when it inserts, loads and refreshes entities. Properties fixes each
 * field's position: ordinal n is cursor column offset + n on reads and statement parameter n + 1
 * on writes. createTable declares the columns in that same order, so all three must change
 * together. Every column, the key included, may be NULL, which is why each field is a boxed type
 * and each read and bind checks for null. After an insert the base class passes the new row id to
 * updateKeyAfterInsert, which stores it back on the entity.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuPaperTopic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_PAPER_TOPIC".
 */
public class TikuPaperTopicDao extends AbstractDao<TikuPaperTopic, Long> {

    /**
     * Unquoted table name; the CREATE and DROP strings below spell it out again, quoted, so a
     * rename has to touch all three.
     */
    public static final String TABLENAME = "TIKU_PAPER_TOPIC";

    /**
     * Properties of entity TikuPaperTopic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key: the fourth argument marks it as primary key. Its column is the
         * lowercase "id", unlike the upper-case names of the other columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Remote_id = new Property(1, Integer.class, "remote_id", false, "REMOTE_ID");
        public final static Property Paper_id = new Property(2, Integer.class, "paper_id", false, "PAPER_ID");
        public final static Property Topic_id = new Property(3, Integer.class, "topic_id", false, "TOPIC_ID");
        public final static Property Parent_id = new Property(4, Integer.class, "parent_id", false, "PARENT_ID");
        public final static Property Topic_type = new Property(5, String.class, "topic_type", false, "TOPIC_TYPE");
        public final static Property Topic_score = new Property(6, Double.class, "topic_score", false, "TOPIC_SCORE");
    }


    /**
     * The one-argument form builds the DAO without a session; the two-argument form also hands the
     * DaoSession to the base class.
     */
    public TikuPaperTopicDao(DaoConfig config) {
        super(config);
    }
    
    public TikuPaperTopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails when the table is already there, so pass true
        // whenever the schema may already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_PAPER_TOPIC\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remote_id
                "\"PAPER_ID\" INTEGER," + // 2: paper_id
                "\"TOPIC_ID\" INTEGER," + // 3: topic_id
                "\"PARENT_ID\" INTEGER," + // 4: parent_id
                "\"TOPIC_TYPE\" TEXT," + // 5: topic_type
                "\"TOPIC_SCORE\" REAL);"); // 6: topic_score
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_PAPER_TOPIC\"";
        db.execSQL(sql);
    }

    /**
     * Writes an entity's fields into a reused insert or update statement at parameter ordinal + 1,
     * so topic_type (ordinal 5) goes to parameter 6 and topic_score (ordinal 6) to 7.
     * clearBindings comes first because null fields are skipped rather than bound. Without the
     * reset, such a parameter would keep the previous entity's value instead of becoming NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuPaperTopic entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert the INTEGER PRIMARY KEY AUTOINCREMENT
        // column takes the next row id from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        Integer paper_id = entity.getPaper_id();
        if (paper_id != null) {
            stmt.bindLong(3, paper_id);
        }
 
        Integer topic_id = entity.getTopic_id();
        if (topic_id != null) {
            stmt.bindLong(4, topic_id);
        }
 
        Integer parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindLong(5, parent_id);
        }
 
        String topic_type = entity.getTopic_type();
        if (topic_type != null) {
            stmt.bindString(6, topic_type);
        }
 
        Double topic_score = entity.getTopic_score();
        if (topic_score != null) {
            stmt.bindDouble(7, topic_score);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement type. The two overloads must stay identical
     * or stored rows would depend on which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuPaperTopic entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        Integer paper_id = entity.getPaper_id();
        if (paper_id != null) {
            stmt.bindLong(3, paper_id);
        }
 
        Integer topic_id = entity.getTopic_id();
        if (topic_id != null) {
            stmt.bindLong(4, topic_id);
        }
 
        Integer parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindLong(5, parent_id);
        }
 
        String topic_type = entity.getTopic_type();
        if (topic_type != null) {
            stmt.bindString(6, topic_type);
        }
 
        Double topic_score = entity.getTopic_score();
        if (topic_score != null) {
            stmt.bindDouble(7, topic_score);
        }
    }

    /**
     * Reads just the key column at the entity's starting offset; a NULL id gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, reading property n from column offset + n. With
     * offset 3, for example, paper_id (ordinal 2) is column 5 and topic_score (ordinal 6) is
     * column 9. Each column is tested with isNull first so that NULL becomes a null field rather
     * than a converted number.
     */
    @Override
    public TikuPaperTopic readEntity(Cursor cursor, int offset) {
        TikuPaperTopic entity = new TikuPaperTopic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remote_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // paper_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // topic_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // parent_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // topic_type
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6) // topic_score
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, in the same column order as the
     * constructor-based overload above.
     */
    @Override
    public void readEntity(Cursor cursor, TikuPaperTopic entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemote_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPaper_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTopic_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setParent_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTopic_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTopic_score(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
     }
    
    /**
     * Copies the row id SQLite assigned on insert into the entity, so later updates and deletes by
     * key reach that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(TikuPaperTopic entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public Long getKey(TikuPaperTopic entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, whether set by the caller or written back after insert;
     * unlike getKey, a null entity here throws NullPointerException.
     */
    @Override
    public boolean hasKey(TikuPaperTopic entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class these entities may be changed in place, which is what the setter-based
     * readEntity overload does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
