/*
 * Maps School objects to the SCHOOL table through greenDAO's AbstractDao hooks. The database key
 * is realId, stored in "_id" and assigned by SQLite. The separate id field is an ordinary nullable
 * INTEGER column named "ID" that plays no part in identifying rows. bindValues fills parameters 1
 * to 8, readEntity reads columns offset to offset+7 in the same order, and updateKeyAfterInsert
 * writes each new row id into realId. Renaming or reordering a field must be done in Properties,
 * the CREATE TABLE text and all three mapping methods together.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.School;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCHOOL".
 */
public class SchoolDao extends AbstractDao<School, Long> {

    public static final String TABLENAME = "SCHOOL";

    /**
     * Properties of entity School.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make realId, not id, the key the base class uses to
         * find rows.
         */
        public final static Property RealId = new Property(0, Long.class, "realId", true, "_id");
        /**
         * A plain data column with no constraint, so two rows may share the same id value or both
         * leave it null.
         */
        public final static Property Id = new Property(1, Integer.class, "id", false, "ID");
        public final static Property SchoolName = new Property(2, String.class, "schoolName", false, "SCHOOL_NAME");
        public final static Property SchoolDesc = new Property(3, String.class, "schoolDesc", false, "SCHOOL_DESC");
        public final static Property DefaultFlag = new Property(4, Integer.class, "defaultFlag", false, "DEFAULT_FLAG");
        public final static Property IndexDomain = new Property(5, String.class, "indexDomain", false, "INDEX_DOMAIN");
        public final static Property CompanyIdentification = new Property(6, String.class, "companyIdentification", false, "COMPANY_IDENTIFICATION");
        public final static Property IdType = new Property(7, Integer.class, "idType", false, "ID_TYPE");
    }


    public SchoolDao(DaoConfig config) {
        super(config);
    }
    
    public SchoolDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the AUTOINCREMENT key, every column is nullable, so a row with only realId
        // set is valid.
        db.execSQL("CREATE TABLE " + constraint + "\"SCHOOL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: realId
                "\"ID\" INTEGER," + // 1: id
                "\"SCHOOL_NAME\" TEXT," + // 2: schoolName
                "\"SCHOOL_DESC\" TEXT," + // 3: schoolDesc
                "\"DEFAULT_FLAG\" INTEGER," + // 4: defaultFlag
                "\"INDEX_DOMAIN\" TEXT," + // 5: indexDomain
                "\"COMPANY_IDENTIFICATION\" TEXT," + // 6: companyIdentification
                "\"ID_TYPE\" INTEGER);"); // 7: idType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops every stored school; with ifExists false the call fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCHOOL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, School entity) {
        // Clears bindings left from the previous use of the reused statement, so each null field
        // below ends up as NULL in the row.
        stmt.clearBindings();
 
        Long realId = entity.getRealId();
        if (realId != null) {
            // With realId null, parameter 1 stays unbound and SQLite chooses the key; a set realId
            // writes that exact key.
            stmt.bindLong(1, realId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            // Binds the separate id field at position 2, not the key; swapping the two would store
            // each value in the wrong column.
            stmt.bindLong(2, id);
        }
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(3, schoolName);
        }
 
        String schoolDesc = entity.getSchoolDesc();
        if (schoolDesc != null) {
            stmt.bindString(4, schoolDesc);
        }
 
        Integer defaultFlag = entity.getDefaultFlag();
        if (defaultFlag != null) {
            stmt.bindLong(5, defaultFlag);
        }
 
        String indexDomain = entity.getIndexDomain();
        if (indexDomain != null) {
            stmt.bindString(6, indexDomain);
        }
 
        String companyIdentification = entity.getCompanyIdentification();
        if (companyIdentification != null) {
            stmt.bindString(7, companyIdentification);
        }
 
        Integer idType = entity.getIdType();
        if (idType != null) {
            stmt.bindLong(8, idType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, School entity) {
        // Same bindings as the DatabaseStatement version above, for a raw Android SQLiteStatement;
        // positions must match in both.
        stmt.clearBindings();
 
        Long realId = entity.getRealId();
        if (realId != null) {
            stmt.bindLong(1, realId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(3, schoolName);
        }
 
        String schoolDesc = entity.getSchoolDesc();
        if (schoolDesc != null) {
            stmt.bindString(4, schoolDesc);
        }
 
        Integer defaultFlag = entity.getDefaultFlag();
        if (defaultFlag != null) {
            stmt.bindLong(5, defaultFlag);
        }
 
        String indexDomain = entity.getIndexDomain();
        if (indexDomain != null) {
            stmt.bindString(6, indexDomain);
        }
 
        String companyIdentification = entity.getCompanyIdentification();
        if (companyIdentification != null) {
            stmt.bindString(7, companyIdentification);
        }
 
        Integer idType = entity.getIdType();
        if (idType != null) {
            stmt.bindLong(8, idType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the realId column at offset+0; the "ID" column at offset+1 is never used as the
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public School readEntity(Cursor cursor, int offset) {
        // Builds a School from eight consecutive columns starting at offset, mapping each NULL to
        // a null field.
        School entity = new School( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // realId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // schoolName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // schoolDesc
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // defaultFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // indexDomain
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // companyIdentification
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // idType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, School entity, int offset) {
        // Refreshes an existing instance in place, using the same column offsets as the
        // constructor form.
        entity.setRealId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSchoolName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSchoolDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDefaultFlag(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIndexDomain(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompanyIdentification(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIdType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(School entity, long rowId) {
        // The row id goes into realId, and the id field keeps whatever the caller set. Example:
        // the first insert into an empty table sets realId to 1 and leaves id unchanged.
        entity.setRealId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(School entity) {
        if(entity != null) {
            // Returns realId, so two School objects with equal id but different realId are
            // different rows.
            return entity.getRealId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(School entity) {
        return entity.getRealId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
