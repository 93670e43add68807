/*
 * Maps SysConfigService objects to and from rows of the SYS_CONFIG_SERVICE SQLite table through
 * greenDAO's AbstractDao. The Properties list, the column list in createTable, the bind positions
 * in both bindValues overloads and the cursor offsets in readEntity all follow one column order, 0
 * to 17, and must change together. Writes flow from entity getters into statement bindings, reads
 * flow from cursor columns into the constructor or setters, and after an insert the generated row
 * id is written back into the entity. Every column is nullable, and a null field leaves its
 * binding empty, so the column is stored as SQL NULL and read back as null.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.SysConfigService;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYS_CONFIG_SERVICE".
*/
public class SysConfigServiceDao extends AbstractDao<SysConfigService, Long> {

    /**
     * The same table name is also written out literally inside the CREATE and DROP statements
     * below, so renaming the table means changing those strings as well.
     */
    public static final String TABLENAME = "SYS_CONFIG_SERVICE";

    /**
     * Properties of entity SysConfigService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds the column index, Java type, property name, primary-key flag and
         * column name; Id is the only one flagged as primary key, and it maps to "_id", whose Long
         * type matches the key type given to AbstractDao.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServiceOpenClass = new Property(1, Integer.class, "serviceOpenClass", false, "SERVICE_OPEN_CLASS");
        public final static Property ServiceTiKu = new Property(2, Integer.class, "serviceTiKu", false, "SERVICE_TI_KU");
        public final static Property ServiceClassPackage = new Property(3, Integer.class, "serviceClassPackage", false, "SERVICE_CLASS_PACKAGE");
        public final static Property ServiceTeacher = new Property(4, Integer.class, "serviceTeacher", false, "SERVICE_TEACHER");
        public final static Property ServiceQA = new Property(5, Integer.class, "serviceQA", false, "SERVICE_QA");
        public final static Property ServiceMember = new Property(6, Integer.class, "serviceMember", false, "SERVICE_MEMBER");
        public final static Property ServiceMemberPage = new Property(7, Integer.class, "serviceMemberPage", false, "SERVICE_MEMBER_PAGE");
        public final static Property ServiceVideoDownLoad = new Property(8, Integer.class, "serviceVideoDownLoad", false, "SERVICE_VIDEO_DOWN_LOAD");
        public final static Property ServiceCustomExcel = new Property(9, Integer.class, "serviceCustomExcel", false, "SERVICE_CUSTOM_EXCEL");
        public final static Property ServiceSchoolIndependence = new Property(10, Integer.class, "serviceSchoolIndependence", false, "SERVICE_SCHOOL_INDEPENDENCE");
        public final static Property ServiceIntegral = new Property(11, Integer.class, "serviceIntegral", false, "SERVICE_INTEGRAL");
        /**
         * The only String property, stored as TEXT; both bindValues overloads bind it with
         * bindString, and readEntity reads it with getString rather than getInt.
         */
        public final static Property ServiceIntegralName = new Property(12, String.class, "serviceIntegralName", false, "SERVICE_INTEGRAL_NAME");
        public final static Property ServicePromotion = new Property(13, Integer.class, "servicePromotion", false, "SERVICE_PROMOTION");
        public final static Property CouponsOpenflag = new Property(14, Integer.class, "couponsOpenflag", false, "COUPONS_OPENFLAG");
        public final static Property RechargecardOpenflag = new Property(15, Integer.class, "rechargecardOpenflag", false, "RECHARGECARD_OPENFLAG");
        public final static Property ServiceStudycard = new Property(16, Integer.class, "serviceStudycard", false, "SERVICE_STUDYCARD");
        public final static Property CourseComment = new Property(17, Integer.class, "courseComment", false, "COURSE_COMMENT");
    }


    /**
     * Builds the DAO with table metadata only and no DaoSession.
     */
    public SysConfigServiceDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession to AbstractDao, which keeps it for the session-level features of
     * the library.
     */
    public SysConfigServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "SYS_CONFIG_SERVICE" (...), so running it on a database that already has the table does
        // nothing; with false, SQLite rejects the statement when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the cursor positions that readEntity expects; _id is INTEGER
        // PRIMARY KEY AUTOINCREMENT, so a row inserted with no id receives a new key from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_CONFIG_SERVICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVICE_OPEN_CLASS\" INTEGER," + // 1: serviceOpenClass
                "\"SERVICE_TI_KU\" INTEGER," + // 2: serviceTiKu
                "\"SERVICE_CLASS_PACKAGE\" INTEGER," + // 3: serviceClassPackage
                "\"SERVICE_TEACHER\" INTEGER," + // 4: serviceTeacher
                "\"SERVICE_QA\" INTEGER," + // 5: serviceQA
                "\"SERVICE_MEMBER\" INTEGER," + // 6: serviceMember
                "\"SERVICE_MEMBER_PAGE\" INTEGER," + // 7: serviceMemberPage
                "\"SERVICE_VIDEO_DOWN_LOAD\" INTEGER," + // 8: serviceVideoDownLoad
                "\"SERVICE_CUSTOM_EXCEL\" INTEGER," + // 9: serviceCustomExcel
                "\"SERVICE_SCHOOL_INDEPENDENCE\" INTEGER," + // 10: serviceSchoolIndependence
                "\"SERVICE_INTEGRAL\" INTEGER," + // 11: serviceIntegral
                "\"SERVICE_INTEGRAL_NAME\" TEXT," + // 12: serviceIntegralName
                "\"SERVICE_PROMOTION\" INTEGER," + // 13: servicePromotion
                "\"COUPONS_OPENFLAG\" INTEGER," + // 14: couponsOpenflag
                "\"RECHARGECARD_OPENFLAG\" INTEGER," + // 15: rechargecardOpenflag
                "\"SERVICE_STUDYCARD\" INTEGER," + // 16: serviceStudycard
                "\"COURSE_COMMENT\" INTEGER);"); // 17: courseComment
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true yields DROP TABLE IF EXISTS "SYS_CONFIG_SERVICE", which is a
        // no-op when the table is missing, while false fails in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_CONFIG_SERVICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysConfigService entity) {
        // The statement can be reused for several entities, and null fields below are skipped
        // rather than bound; clearing first resets every position to NULL so no value from the
        // previous entity is left behind.
        stmt.clearBindings();
 
        // A null id leaves position 1 as NULL, which lets the AUTOINCREMENT key pick the id on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serviceOpenClass = entity.getServiceOpenClass();
        if (serviceOpenClass != null) {
            // SQLite bind positions start at 1, so each position is the property index plus one;
            // serviceOpenClass has index 1 and binds at 2. The Integer is unboxed and widened to
            // long for bindLong.
            stmt.bindLong(2, serviceOpenClass);
        }
 
        Integer serviceTiKu = entity.getServiceTiKu();
        if (serviceTiKu != null) {
            stmt.bindLong(3, serviceTiKu);
        }
 
        Integer serviceClassPackage = entity.getServiceClassPackage();
        if (serviceClassPackage != null) {
            stmt.bindLong(4, serviceClassPackage);
        }
 
        Integer serviceTeacher = entity.getServiceTeacher();
        if (serviceTeacher != null) {
            stmt.bindLong(5, serviceTeacher);
        }
 
        Integer serviceQA = entity.getServiceQA();
        if (serviceQA != null) {
            stmt.bindLong(6, serviceQA);
        }
 
        Integer serviceMember = entity.getServiceMember();
        if (serviceMember != null) {
            stmt.bindLong(7, serviceMember);
        }
 
        Integer serviceMemberPage = entity.getServiceMemberPage();
        if (serviceMemberPage != null) {
            stmt.bindLong(8, serviceMemberPage);
        }
 
        Integer serviceVideoDownLoad = entity.getServiceVideoDownLoad();
        if (serviceVideoDownLoad != null) {
            stmt.bindLong(9, serviceVideoDownLoad);
        }
 
        Integer serviceCustomExcel = entity.getServiceCustomExcel();
        if (serviceCustomExcel != null) {
            stmt.bindLong(10, serviceCustomExcel);
        }
 
        Integer serviceSchoolIndependence = entity.getServiceSchoolIndependence();
        if (serviceSchoolIndependence != null) {
            stmt.bindLong(11, serviceSchoolIndependence);
        }
 
        Integer serviceIntegral = entity.getServiceIntegral();
        if (serviceIntegral != null) {
            stmt.bindLong(12, serviceIntegral);
        }
 
        String serviceIntegralName = entity.getServiceIntegralName();
        if (serviceIntegralName != null) {
            // The text column goes through bindString at position 13, one more than its property
            // index 12.
            stmt.bindString(13, serviceIntegralName);
        }
 
        Integer servicePromotion = entity.getServicePromotion();
        if (servicePromotion != null) {
            stmt.bindLong(14, servicePromotion);
        }
 
        Integer couponsOpenflag = entity.getCouponsOpenflag();
        if (couponsOpenflag != null) {
            stmt.bindLong(15, couponsOpenflag);
        }
 
        Integer rechargecardOpenflag = entity.getRechargecardOpenflag();
        if (rechargecardOpenflag != null) {
            stmt.bindLong(16, rechargecardOpenflag);
        }
 
        Integer serviceStudycard = entity.getServiceStudycard();
        if (serviceStudycard != null) {
            stmt.bindLong(17, serviceStudycard);
        }
 
        Integer courseComment = entity.getCourseComment();
        if (courseComment != null) {
            // Position 18 is the last one and matches courseComment's index 17, so all 18 columns
            // are covered.
            stmt.bindLong(18, courseComment);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysConfigService entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the
        // two must keep identical positions, or rows written through one path would land in the
        // wrong columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serviceOpenClass = entity.getServiceOpenClass();
        if (serviceOpenClass != null) {
            stmt.bindLong(2, serviceOpenClass);
        }
 
        Integer serviceTiKu = entity.getServiceTiKu();
        if (serviceTiKu != null) {
            stmt.bindLong(3, serviceTiKu);
        }
 
        Integer serviceClassPackage = entity.getServiceClassPackage();
        if (serviceClassPackage != null) {
            stmt.bindLong(4, serviceClassPackage);
        }
 
        Integer serviceTeacher = entity.getServiceTeacher();
        if (serviceTeacher != null) {
            stmt.bindLong(5, serviceTeacher);
        }
 
        Integer serviceQA = entity.getServiceQA();
        if (serviceQA != null) {
            stmt.bindLong(6, serviceQA);
        }
 
        Integer serviceMember = entity.getServiceMember();
        if (serviceMember != null) {
            stmt.bindLong(7, serviceMember);
        }
 
        Integer serviceMemberPage = entity.getServiceMemberPage();
        if (serviceMemberPage != null) {
            stmt.bindLong(8, serviceMemberPage);
        }
 
        Integer serviceVideoDownLoad = entity.getServiceVideoDownLoad();
        if (serviceVideoDownLoad != null) {
            stmt.bindLong(9, serviceVideoDownLoad);
        }
 
        Integer serviceCustomExcel = entity.getServiceCustomExcel();
        if (serviceCustomExcel != null) {
            stmt.bindLong(10, serviceCustomExcel);
        }
 
        Integer serviceSchoolIndependence = entity.getServiceSchoolIndependence();
        if (serviceSchoolIndependence != null) {
            stmt.bindLong(11, serviceSchoolIndependence);
        }
 
        Integer serviceIntegral = entity.getServiceIntegral();
        if (serviceIntegral != null) {
            stmt.bindLong(12, serviceIntegral);
        }
 
        String serviceIntegralName = entity.getServiceIntegralName();
        if (serviceIntegralName != null) {
            stmt.bindString(13, serviceIntegralName);
        }
 
        Integer servicePromotion = entity.getServicePromotion();
        if (servicePromotion != null) {
            stmt.bindLong(14, servicePromotion);
        }
 
        Integer couponsOpenflag = entity.getCouponsOpenflag();
        if (couponsOpenflag != null) {
            stmt.bindLong(15, couponsOpenflag);
        }
 
        Integer rechargecardOpenflag = entity.getRechargecardOpenflag();
        if (rechargecardOpenflag != null) {
            stmt.bindLong(16, rechargecardOpenflag);
        }
 
        Integer serviceStudycard = entity.getServiceStudycard();
        if (serviceStudycard != null) {
            stmt.bindLong(17, serviceStudycard);
        }
 
        Integer courseComment = entity.getCourseComment();
        if (courseComment != null) {
            stmt.bindLong(18, courseComment);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first of this entity's columns; offset lets the cursor carry other
        // columns ahead of them, and a NULL there gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SysConfigService readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, and the SysConfigService constructor must take them
        // in this order. Each column is checked with isNull first, because getInt and getLong
        // return 0 for NULL, which would turn an unset flag into a real zero.
        SysConfigService entity = new SysConfigService(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // serviceOpenClass
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // serviceTiKu
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // serviceClassPackage
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // serviceTeacher
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // serviceQA
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // serviceMember
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // serviceMemberPage
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // serviceVideoDownLoad
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // serviceCustomExcel
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // serviceSchoolIndependence
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // serviceIntegral
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // serviceIntegralName
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // servicePromotion
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // couponsOpenflag
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // rechargecardOpenflag
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // serviceStudycard
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17) // courseComment
        );
        // Returns a new object on every call; the overload below refills an existing instance
        // instead.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysConfigService entity, int offset) {
        // Overwrites every field of the given entity from the same offsets as the constructor
        // path, including setting fields to null where columns are NULL, so no earlier value stays
        // behind.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServiceOpenClass(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setServiceTiKu(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setServiceClassPackage(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setServiceTeacher(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setServiceQA(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setServiceMember(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setServiceMemberPage(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setServiceVideoDownLoad(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setServiceCustomExcel(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setServiceSchoolIndependence(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setServiceIntegral(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        // The single getString read, matching the TEXT column at index 12.
        entity.setServiceIntegralName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setServicePromotion(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setCouponsOpenflag(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setRechargecardOpenflag(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setServiceStudycard(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setCourseComment(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SysConfigService entity, long rowId) {
        // The row id SQLite assigned on insert is stored into the entity so later updates or
        // deletes can find the row by _id; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SysConfigService entity) {
        // A null entity yields a null key instead of throwing, while an entity not yet inserted
        // also gives null from getId.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysConfigService entity) {
        // Unlike getKey, there is no null check here, so passing a null entity throws
        // NullPointerException; an entity whose id is still null reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into entities of this type, for instance storing
        // the new row id through updateKeyAfterInsert after an insert.
        return true;
    }
    
}
