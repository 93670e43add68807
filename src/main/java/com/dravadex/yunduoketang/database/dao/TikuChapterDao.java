/*
 * Maps TikuChapter objects to rows of the SQLite table TIKU_CHAPTER through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads write an
 * entity's fields into an insert or update statement by position, and readKey and readEntity read
 * them back from a cursor starting at a column offset. Column order must stay identical in
 * Properties, the CREATE TABLE text, bindValues (1-based) and readEntity (offset plus 0-based
 * ordinal). The "id" key is left to SQLite when null and copied back by updateKeyAfterInsert.
 * Every other column is nullable, so a null field is stored as SQL NULL and read back as null.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuChapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_CHAPTER".
 */
public class TikuChapterDao extends AbstractDao<TikuChapter, Long> {

    /**
     * The same quoted name is written literally in createTable and dropTable, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "TIKU_CHAPTER";

    /**
     * Properties of entity TikuChapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which readEntity adds to the cursor offset.
         * The boolean marks the primary key. Here the key column is the lowercase "id", not "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Remote_id = new Property(1, Integer.class, "remote_id", false, "REMOTE_ID");
        public final static Property Chapter_name = new Property(2, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Tiku_category_id = new Property(3, Integer.class, "tiku_category_id", false, "TIKU_CATEGORY_ID");
        public final static Property Del_flag = new Property(4, String.class, "del_flag", false, "DEL_FLAG");
        public final static Property Chapter_order = new Property(5, Integer.class, "chapter_order", false, "CHAPTER_ORDER");
        public final static Property Tiku_subject_id = new Property(6, Integer.class, "tiku_subject_id", false, "TIKU_SUBJECT_ID");
        public final static Property Company_id = new Property(7, Integer.class, "company_id", false, "COMPANY_ID");
    }


    public TikuChapterDao(DaoConfig config) {
        super(config);
    }
    
    public TikuChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_CHAPTER\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remote_id
                "\"CHAPTER_NAME\" TEXT," + // 2: chapter_name
                "\"TIKU_CATEGORY_ID\" INTEGER," + // 3: tiku_category_id
                "\"DEL_FLAG\" TEXT," + // 4: del_flag
                "\"CHAPTER_ORDER\" INTEGER," + // 5: chapter_order
                "\"TIKU_SUBJECT_ID\" INTEGER," + // 6: tiku_subject_id
                "\"COMPANY_ID\" INTEGER);"); // 7: company_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error instead of
        // being skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuChapter entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Clearing first resets every parameter to NULL, so a null field cannot inherit the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are the Property ordinal plus one; for example chapter_name has ordinal
            // 2 and binds at 3. An unbound id stays NULL, which lets AUTOINCREMENT choose the key
            // on insert.
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(3, chapter_name);
        }
 
        Integer tiku_category_id = entity.getTiku_category_id();
        if (tiku_category_id != null) {
            stmt.bindLong(4, tiku_category_id);
        }
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(5, del_flag);
        }
 
        Integer chapter_order = entity.getChapter_order();
        if (chapter_order != null) {
            stmt.bindLong(6, chapter_order);
        }
 
        Integer tiku_subject_id = entity.getTiku_subject_id();
        if (tiku_subject_id != null) {
            stmt.bindLong(7, tiku_subject_id);
        }
 
        Integer company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindLong(8, company_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuChapter entity) {
        // This overload takes Android's SQLiteStatement directly but binds the same indexes in the
        // same order as the DatabaseStatement version, so any column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(3, chapter_name);
        }
 
        Integer tiku_category_id = entity.getTiku_category_id();
        if (tiku_category_id != null) {
            stmt.bindLong(4, tiku_category_id);
        }
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(5, del_flag);
        }
 
        Integer chapter_order = entity.getChapter_order();
        if (chapter_order != null) {
            stmt.bindLong(6, chapter_order);
        }
 
        Integer tiku_subject_id = entity.getTiku_subject_id();
        if (tiku_subject_id != null) {
            stmt.bindLong(7, tiku_subject_id);
        }
 
        Integer company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindLong(8, company_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column within the cursor row, so the key sits
        // at offset + 0. A NULL key yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuChapter readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull because getInt and getLong return 0 for NULL. A NULL
        // REMOTE_ID therefore becomes null, not 0. The argument order must match TikuChapter's
        // constructor parameter order exactly.
        TikuChapter entity = new TikuChapter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remote_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // tiku_category_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // del_flag
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // chapter_order
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // tiku_subject_id
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // company_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuChapter entity, int offset) {
        // Refills an existing entity in place using the same offset and column mapping as the
        // constructor-based readEntity, overwriting every field including the key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemote_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setChapter_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTiku_category_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDel_flag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapter_order(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTiku_subject_id(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCompany_id(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuChapter entity, long rowId) {
        // rowId is the row id SQLite reports for the insert. Because "id" is an INTEGER PRIMARY
        // KEY it is that same row id, so storing it makes the entity match its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuChapter entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuChapter entity) {
        // An entity whose id is null is treated as not yet having a row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh operations on entities already stored.
        return true;
    }
    
}
