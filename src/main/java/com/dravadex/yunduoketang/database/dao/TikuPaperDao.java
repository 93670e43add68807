/*
 * Persists TikuPaper objects in the table TIKU_PAPER through greenDAO's AbstractDao, with fourteen
 * columns in one fixed order. createTable declares the schema, the two bindValues overloads write
 * fields by 1-based index, and the readEntity methods read them back by offset plus ordinal. Any
 * added or moved column must be changed in all of these places consistently. Every column besides
 * the key is nullable and is skipped when null. total_score is the only floating-point value: it
 * is stored as REAL through bindDouble and getDouble. The "id" key is assigned by SQLite when null
 * and written back by updateKeyAfterInsert.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuPaper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_PAPER".
 */
public class TikuPaperDao extends AbstractDao<TikuPaper, Long> {

    public static final String TABLENAME = "TIKU_PAPER";

    /**
     * Properties of entity TikuPaper.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property maps to a lowercase "id" column; ordinal 0 places it at the cursor
         * offset itself.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Remote_id = new Property(1, Integer.class, "remote_id", false, "REMOTE_ID");
        public final static Property Paper_name = new Property(2, String.class, "paper_name", false, "PAPER_NAME");
        public final static Property Paper_type = new Property(3, String.class, "paper_type", false, "PAPER_TYPE");
        public final static Property Exam_time = new Property(4, Integer.class, "exam_time", false, "EXAM_TIME");
        /**
         * A Double property maps to a REAL column, which is why binding and reading use the double
         * accessors instead of the long ones.
         */
        public final static Property Total_score = new Property(5, Double.class, "total_score", false, "TOTAL_SCORE");
        public final static Property Region = new Property(6, String.class, "region", false, "REGION");
        public final static Property Contain_topic_type = new Property(7, String.class, "contain_topic_type", false, "CONTAIN_TOPIC_TYPE");
        public final static Property Paper_status = new Property(8, String.class, "paper_status", false, "PAPER_STATUS");
        public final static Property Tiku_category_id = new Property(9, Integer.class, "tiku_category_id", false, "TIKU_CATEGORY_ID");
        /**
         * The property and column both use the spelling Tku_subject_id / TKU_SUBJECT_ID. Queries
         * must use this exact name to reach the column.
         */
        public final static Property Tku_subject_id = new Property(10, Integer.class, "tku_subject_id", false, "TKU_SUBJECT_ID");
        public final static Property Company_id = new Property(11, Integer.class, "company_id", false, "COMPANY_ID");
        public final static Property Total_topic_num = new Property(12, Integer.class, "total_topic_num", false, "TOTAL_TOPIC_NUM");
        /**
         * create_time is a nullable Long, so values beyond the int range are kept and a missing
         * time stays null rather than 0.
         */
        public final static Property Create_time = new Property(13, Long.class, "create_time", false, "CREATE_TIME");
    }


    public TikuPaperDao(DaoConfig config) {
        super(config);
    }
    
    public TikuPaperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists chooses between failing and silently skipping when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_PAPER\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" INTEGER," + // 1: remote_id
                "\"PAPER_NAME\" TEXT," + // 2: paper_name
                "\"PAPER_TYPE\" TEXT," + // 3: paper_type
                "\"EXAM_TIME\" INTEGER," + // 4: exam_time
                "\"TOTAL_SCORE\" REAL," + // 5: total_score
                "\"REGION\" TEXT," + // 6: region
                "\"CONTAIN_TOPIC_TYPE\" TEXT," + // 7: contain_topic_type
                "\"PAPER_STATUS\" TEXT," + // 8: paper_status
                "\"TIKU_CATEGORY_ID\" INTEGER," + // 9: tiku_category_id
                "\"TKU_SUBJECT_ID\" INTEGER," + // 10: tku_subject_id
                "\"COMPANY_ID\" INTEGER," + // 11: company_id
                "\"TOTAL_TOPIC_NUM\" INTEGER," + // 12: total_topic_num
                "\"CREATE_TIME\" INTEGER);"); // 13: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; otherwise DROP TABLE fails on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_PAPER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuPaper entity) {
        // Every field below is skipped when null, so resetting all bindings to NULL first keeps
        // values from a previously bound entity out of this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving the key unbound inserts NULL, and AUTOINCREMENT then assigns a new id that
            // is never reused from deleted rows.
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        String paper_name = entity.getPaper_name();
        if (paper_name != null) {
            stmt.bindString(3, paper_name);
        }
 
        String paper_type = entity.getPaper_type();
        if (paper_type != null) {
            stmt.bindString(4, paper_type);
        }
 
        Integer exam_time = entity.getExam_time();
        if (exam_time != null) {
            stmt.bindLong(5, exam_time);
        }
 
        Double total_score = entity.getTotal_score();
        if (total_score != null) {
            // bindDouble keeps the fractional part; binding total_score with bindLong would
            // truncate a score like 99.5 to 99.
            stmt.bindDouble(6, total_score);
        }
 
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(7, region);
        }
 
        String contain_topic_type = entity.getContain_topic_type();
        if (contain_topic_type != null) {
            stmt.bindString(8, contain_topic_type);
        }
 
        String paper_status = entity.getPaper_status();
        if (paper_status != null) {
            stmt.bindString(9, paper_status);
        }
 
        Integer tiku_category_id = entity.getTiku_category_id();
        if (tiku_category_id != null) {
            stmt.bindLong(10, tiku_category_id);
        }
 
        Integer tku_subject_id = entity.getTku_subject_id();
        if (tku_subject_id != null) {
            stmt.bindLong(11, tku_subject_id);
        }
 
        Integer company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindLong(12, company_id);
        }
 
        Integer total_topic_num = entity.getTotal_topic_num();
        if (total_topic_num != null) {
            stmt.bindLong(13, total_topic_num);
        }
 
        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            // create_time has ordinal 13 and binds at 14, the last of the fourteen parameters.
            stmt.bindLong(14, create_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuPaper entity) {
        // Binds the same fourteen indexes as the DatabaseStatement overload using Android's
        // SQLiteStatement; both must be kept identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remote_id = entity.getRemote_id();
        if (remote_id != null) {
            stmt.bindLong(2, remote_id);
        }
 
        String paper_name = entity.getPaper_name();
        if (paper_name != null) {
            stmt.bindString(3, paper_name);
        }
 
        String paper_type = entity.getPaper_type();
        if (paper_type != null) {
            stmt.bindString(4, paper_type);
        }
 
        Integer exam_time = entity.getExam_time();
        if (exam_time != null) {
            stmt.bindLong(5, exam_time);
        }
 
        Double total_score = entity.getTotal_score();
        if (total_score != null) {
            stmt.bindDouble(6, total_score);
        }
 
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(7, region);
        }
 
        String contain_topic_type = entity.getContain_topic_type();
        if (contain_topic_type != null) {
            stmt.bindString(8, contain_topic_type);
        }
 
        String paper_status = entity.getPaper_status();
        if (paper_status != null) {
            stmt.bindString(9, paper_status);
        }
 
        Integer tiku_category_id = entity.getTiku_category_id();
        if (tiku_category_id != null) {
            stmt.bindLong(10, tiku_category_id);
        }
 
        Integer tku_subject_id = entity.getTku_subject_id();
        if (tku_subject_id != null) {
            stmt.bindLong(11, tku_subject_id);
        }
 
        Integer company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindLong(12, company_id);
        }
 
        Integer total_topic_num = entity.getTotal_topic_num();
        if (total_topic_num != null) {
            stmt.bindLong(13, total_topic_num);
        }
 
        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(14, create_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the key from the entity's first column at offset, or null when that column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuPaper readEntity(Cursor cursor, int offset) {
        // Each value is read with the accessor matching its column type: getInt for INTEGER ids
        // and counts, getDouble for TOTAL_SCORE, getLong for id and CREATE_TIME. Each is guarded
        // by isNull so NULL becomes null instead of 0. Arguments follow TikuPaper's constructor
        // order, ordinals 0 through 13.
        TikuPaper entity = new TikuPaper( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remote_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paper_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paper_type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // exam_time
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // total_score
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // region
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // contain_topic_type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // paper_status
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // tiku_category_id
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // tku_subject_id
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // company_id
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // total_topic_num
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // create_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuPaper entity, int offset) {
        // Overwrites every field of the given entity from the row at offset with the same type and
        // null handling as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemote_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPaper_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPaper_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExam_time(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTotal_score(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setRegion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContain_topic_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPaper_status(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTiku_category_id(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTku_subject_id(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCompany_id(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTotal_topic_num(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setCreate_time(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuPaper entity, long rowId) {
        // SQLite's row id for the insert equals the INTEGER PRIMARY KEY "id", so storing it links
        // the object to its row for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuPaper entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuPaper entity) {
        // A null id means the paper has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows stored papers to be updated and refreshed.
        return true;
    }
    
}
