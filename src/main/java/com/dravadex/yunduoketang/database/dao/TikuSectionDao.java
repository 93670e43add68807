/*
 * Maps TikuSection objects to rows of TIKU_SECTION for greenDAO's AbstractDao, with property
 * ordinal n read from cursor column offset + n and bound at parameter n + 1. Every column except
 * SECTION_NAME is declared NOT NULL and backed by a primitive field, so reads and binds skip null
 * checks for them. section_name is the only field that can be null. Because the id is a primitive
 * long it is always bound, and hasKey refuses to answer instead of testing for a missing key.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuSection;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_SECTION".
 */
public class TikuSectionDao extends AbstractDao<TikuSection, Long> {

    public static final String TABLENAME = "TIKU_SECTION";

    /**
     * Properties of entity TikuSection.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * long.class rather than Long: the entity always carries an id value, so there is no null
         * that would let SQLite choose one.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "id");
        public final static Property Remote_id = new Property(1, int.class, "remote_id", false, "REMOTE_ID");
        public final static Property Chapter_id = new Property(2, int.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Section_name = new Property(3, String.class, "section_name", false, "SECTION_NAME");
        public final static Property Section_order = new Property(4, int.class, "section_order", false, "SECTION_ORDER");
        public final static Property Del_flag = new Property(5, int.class, "del_flag", false, "DEL_FLAG");
        public final static Property Company_id = new Property(6, int.class, "company_id", false, "COMPANY_ID");
        public final static Property Tiku_category_id = new Property(7, int.class, "tiku_category_id", false, "TIKU_CATEGORY_ID");
        public final static Property Tiku_subject_id = new Property(8, int.class, "tiku_subject_id", false, "TIKU_SUBJECT_ID");
    }


    public TikuSectionDao(DaoConfig config) {
        super(config);
    }
    
    public TikuSectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists false makes the CREATE fail if TIKU_SECTION already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL constraints line up with the primitive fields, which have no null to store;
        // column order must match the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_SECTION\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"REMOTE_ID\" INTEGER NOT NULL ," + // 1: remote_id
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 2: chapter_id
                "\"SECTION_NAME\" TEXT," + // 3: section_name
                "\"SECTION_ORDER\" INTEGER NOT NULL ," + // 4: section_order
                "\"DEL_FLAG\" INTEGER NOT NULL ," + // 5: del_flag
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 6: company_id
                "\"TIKU_CATEGORY_ID\" INTEGER NOT NULL ," + // 7: tiku_category_id
                "\"TIKU_SUBJECT_ID\" INTEGER NOT NULL );"); // 8: tiku_subject_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_SECTION\"";
        db.execSQL(sql);
    }

    /**
     * Binds all nine parameters. The primitive fields go in unconditionally, so even id is written
     * and an inserted row keeps the entity's own id value rather than one picked by SQLite.
     * clearBindings still matters for parameter 4, which must end up NULL when section_name is
     * null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuSection entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getRemote_id());
        stmt.bindLong(3, entity.getChapter_id());
 
        String section_name = entity.getSection_name();
        // Only nullable field; skipping the bind leaves parameter 4 NULL after the clearBindings
        // above.
        if (section_name != null) {
            stmt.bindString(4, section_name);
        }
        stmt.bindLong(5, entity.getSection_order());
        stmt.bindLong(6, entity.getDel_flag());
        stmt.bindLong(7, entity.getCompany_id());
        stmt.bindLong(8, entity.getTiku_category_id());
        stmt.bindLong(9, entity.getTiku_subject_id());
    }

    /**
     * The platform SQLiteStatement version of the method above; the two must bind the same values
     * at the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuSection entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getRemote_id());
        stmt.bindLong(3, entity.getChapter_id());
 
        String section_name = entity.getSection_name();
        if (section_name != null) {
            stmt.bindString(4, section_name);
        }
        stmt.bindLong(5, entity.getSection_order());
        stmt.bindLong(6, entity.getDel_flag());
        stmt.bindLong(7, entity.getCompany_id());
        stmt.bindLong(8, entity.getTiku_category_id());
        stmt.bindLong(9, entity.getTiku_subject_id());
    }

    /**
     * No isNull check: the id column is NOT NULL, so the key is read straight from offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Creates an entity from the row starting at offset. With offset 0, section_name (ordinal 3)
     * is column 3 and becomes null when NULL, while tiku_subject_id (ordinal 8) is column 8, read
     * straight into an int. The direct reads depend on the NOT NULL constraints in createTable.
     */
    @Override
    public TikuSection readEntity(Cursor cursor, int offset) {
        TikuSection entity = new TikuSection( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // remote_id
            cursor.getInt(offset + 2), // chapter_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // section_name
            cursor.getInt(offset + 4), // section_order
            cursor.getInt(offset + 5), // del_flag
            cursor.getInt(offset + 6), // company_id
            cursor.getInt(offset + 7), // tiku_category_id
            cursor.getInt(offset + 8) // tiku_subject_id
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance field by field from the row, using the same offsets as the
     * constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, TikuSection entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setRemote_id(cursor.getInt(offset + 1));
        entity.setChapter_id(cursor.getInt(offset + 2));
        entity.setSection_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSection_order(cursor.getInt(offset + 4));
        entity.setDel_flag(cursor.getInt(offset + 5));
        entity.setCompany_id(cursor.getInt(offset + 6));
        entity.setTiku_category_id(cursor.getInt(offset + 7));
        entity.setTiku_subject_id(cursor.getInt(offset + 8));
     }
    
    /**
     * Stores the returned row id. Since the id column is the INTEGER PRIMARY KEY and was bound
     * explicitly, this matches the id the entity already held.
     */
    @Override
    protected final Long updateKeyAfterInsert(TikuSection entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Boxes the primitive id; only a null entity yields a null key.
     */
    @Override
    public Long getKey(TikuSection entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws UnsupportedOperationException, since a primitive id leaves no null to test.
     * Any base-class path that asks whether a TikuSection has a key therefore fails.
     */
    @Override
    public boolean hasKey(TikuSection entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Allows in-place changes, which the setter-based readEntity overload performs.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
