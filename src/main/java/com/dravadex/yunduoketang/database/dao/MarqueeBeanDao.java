/*
 * Maps MarqueeBean objects to rows of the MARQUEE_BEAN SQLite table for the greenDAO AbstractDao
 * base class, which calls these hooks when it inserts, updates, loads and refreshes entities. One
 * column order is used everywhere. Property ordinal N in Properties is cursor column offset+N in
 * both readEntity methods and bind index N+1 in both bindValues methods, and createTable declares
 * the columns in that same order. The key column _id is filled by SQLite on insert when marqueeId
 * is null, then copied back into the entity by updateKeyAfterInsert. Only content, fontColor and
 * the key may hold NULL; every other column is NOT NULL and backed by a primitive.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.MarqueeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "MARQUEE_BEAN".
*/
public class MarqueeBeanDao extends AbstractDao<MarqueeBean, Long> {

    /**
     * Matches the quoted table name written out in createTable and dropTable, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "MARQUEE_BEAN";

    /**
     * Properties of entity MarqueeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * MarqueeId is the only property flagged as key and maps to the "_id" column.
         */
        public final static Property MarqueeId = new Property(0, Long.class, "marqueeId", true, "_id");
        public final static Property Page = new Property(1, int.class, "page", false, "PAGE");
        public final static Property PageSize = new Property(2, int.class, "pageSize", false, "PAGE_SIZE");
        public final static Property TotalRecords = new Property(3, int.class, "totalRecords", false, "TOTAL_RECORDS");
        /**
         * This ordinary int column "ID" is separate from the row key, which is marqueeId in "_id";
         * queries by key must use MarqueeId.
         */
        public final static Property Id = new Property(4, int.class, "id", false, "ID");
        public final static Property CycleTime = new Property(5, int.class, "cycleTime", false, "CYCLE_TIME");
        public final static Property SingleCostTime = new Property(6, int.class, "singleCostTime", false, "SINGLE_COST_TIME");
        /**
         * Content and FontColor are the only String properties; they map to nullable TEXT columns
         * and round-trip null as SQL NULL.
         */
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property FontSize = new Property(8, int.class, "fontSize", false, "FONT_SIZE");
        public final static Property FontColor = new Property(9, String.class, "fontColor", false, "FONT_COLOR");
        public final static Property MarqueeLineId = new Property(10, int.class, "marqueeLineId", false, "MARQUEE_LINE_ID");
        public final static Property CompanyId = new Property(11, int.class, "companyId", false, "COMPANY_ID");
        public final static Property Stauts = new Property(12, int.class, "stauts", false, "STAUTS");
        public final static Property IntervalTime = new Property(13, int.class, "intervalTime", false, "INTERVAL_TIME");
        public final static Property Transparency = new Property(14, int.class, "transparency", false, "TRANSPARENCY");
        /**
         * CreateTime is the only long among the non-key properties, so it is bound and read with
         * long calls and keeps its full 64-bit value.
         */
        public final static Property CreateTime = new Property(15, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creator = new Property(16, int.class, "creator", false, "CREATOR");
        public final static Property PreviousPageNo = new Property(17, int.class, "previousPageNo", false, "PREVIOUS_PAGE_NO");
        public final static Property FirstIndex = new Property(18, int.class, "firstIndex", false, "FIRST_INDEX");
        public final static Property TotalPages = new Property(19, int.class, "totalPages", false, "TOTAL_PAGES");
        public final static Property LastPageNo = new Property(20, int.class, "lastPageNo", false, "LAST_PAGE_NO");
        public final static Property NextPageNo = new Property(21, int.class, "nextPageNo", false, "NEXT_PAGE_NO");
        /**
         * The column name LIMIT is an SQL keyword, which is one reason createTable double-quotes
         * every identifier.
         */
        public final static Property Limit = new Property(22, int.class, "limit", false, "LIMIT");
        public final static Property Start = new Property(23, int.class, "start", false, "START");
    }


    /**
     * Builds the DAO without a session, using only the table and column metadata held in config.
     */
    public MarqueeBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO inside a DaoSession so the base class can share that session's identity scope
     * and statements.
     */
    public MarqueeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists = true produces the statement prefix CREATE TABLE IF NOT EXISTS
        // "MARQUEE_BEAN" (, which is harmless when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. "_id" INTEGER PRIMARY KEY aliases
        // the SQLite rowid, and AUTOINCREMENT makes new ids larger than any id used before.
        db.execSQL("CREATE TABLE " + constraint + "\"MARQUEE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: marqueeId
                "\"PAGE\" INTEGER NOT NULL ," + // 1: page
                "\"PAGE_SIZE\" INTEGER NOT NULL ," + // 2: pageSize
                "\"TOTAL_RECORDS\" INTEGER NOT NULL ," + // 3: totalRecords
                "\"ID\" INTEGER NOT NULL ," + // 4: id
                "\"CYCLE_TIME\" INTEGER NOT NULL ," + // 5: cycleTime
                "\"SINGLE_COST_TIME\" INTEGER NOT NULL ," + // 6: singleCostTime
                "\"CONTENT\" TEXT," + // 7: content
                "\"FONT_SIZE\" INTEGER NOT NULL ," + // 8: fontSize
                "\"FONT_COLOR\" TEXT," + // 9: fontColor
                "\"MARQUEE_LINE_ID\" INTEGER NOT NULL ," + // 10: marqueeLineId
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 11: companyId
                "\"STAUTS\" INTEGER NOT NULL ," + // 12: stauts
                "\"INTERVAL_TIME\" INTEGER NOT NULL ," + // 13: intervalTime
                "\"TRANSPARENCY\" INTEGER NOT NULL ," + // 14: transparency
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 15: createTime
                "\"CREATOR\" INTEGER NOT NULL ," + // 16: creator
                "\"PREVIOUS_PAGE_NO\" INTEGER NOT NULL ," + // 17: previousPageNo
                "\"FIRST_INDEX\" INTEGER NOT NULL ," + // 18: firstIndex
                "\"TOTAL_PAGES\" INTEGER NOT NULL ," + // 19: totalPages
                "\"LAST_PAGE_NO\" INTEGER NOT NULL ," + // 20: lastPageNo
                "\"NEXT_PAGE_NO\" INTEGER NOT NULL ," + // 21: nextPageNo
                "\"LIMIT\" INTEGER NOT NULL ," + // 22: limit
                "\"START\" INTEGER NOT NULL );"); // 23: start
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists = false produces DROP TABLE "MARQUEE_BEAN", which fails if the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARQUEE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database abstraction. It must stay
     * identical to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MarqueeBean entity) {
        // Statements are reused across entities, so old bindings are cleared to NULL first.
        // Without this, a null content or key would silently reuse the previous entity's value.
        stmt.clearBindings();
 
        Long marqueeId = entity.getMarqueeId();
        // A null key is left unbound, so the parameter stays NULL and SQLite assigns a fresh _id
        // on insert.
        if (marqueeId != null) {
            stmt.bindLong(1, marqueeId);
        }
        // SQLite parameter indices start at 1, so each bind index is the Property ordinal plus
        // one: page is ordinal 1, bound at 2.
        stmt.bindLong(2, entity.getPage());
        stmt.bindLong(3, entity.getPageSize());
        stmt.bindLong(4, entity.getTotalRecords());
        stmt.bindLong(5, entity.getId());
        stmt.bindLong(6, entity.getCycleTime());
        stmt.bindLong(7, entity.getSingleCostTime());
 
        String content = entity.getContent();
        // Content has ordinal 7 and therefore bind index 8; skipping the bind stores NULL in the
        // nullable CONTENT column.
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getFontSize());
 
        String fontColor = entity.getFontColor();
        if (fontColor != null) {
            stmt.bindString(10, fontColor);
        }
        stmt.bindLong(11, entity.getMarqueeLineId());
        stmt.bindLong(12, entity.getCompanyId());
        stmt.bindLong(13, entity.getStauts());
        stmt.bindLong(14, entity.getIntervalTime());
        stmt.bindLong(15, entity.getTransparency());
        // The int getters are widened to long by bindLong; createTime is already long and is bound
        // unchanged.
        stmt.bindLong(16, entity.getCreateTime());
        stmt.bindLong(17, entity.getCreator());
        stmt.bindLong(18, entity.getPreviousPageNo());
        stmt.bindLong(19, entity.getFirstIndex());
        stmt.bindLong(20, entity.getTotalPages());
        stmt.bindLong(21, entity.getLastPageNo());
        stmt.bindLong(22, entity.getNextPageNo());
        stmt.bindLong(23, entity.getLimit());
        stmt.bindLong(24, entity.getStart());
    }

    /**
     * Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement. Any
     * change to one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MarqueeBean entity) {
        stmt.clearBindings();
 
        Long marqueeId = entity.getMarqueeId();
        if (marqueeId != null) {
            stmt.bindLong(1, marqueeId);
        }
        stmt.bindLong(2, entity.getPage());
        stmt.bindLong(3, entity.getPageSize());
        stmt.bindLong(4, entity.getTotalRecords());
        stmt.bindLong(5, entity.getId());
        stmt.bindLong(6, entity.getCycleTime());
        stmt.bindLong(7, entity.getSingleCostTime());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getFontSize());
 
        String fontColor = entity.getFontColor();
        if (fontColor != null) {
            stmt.bindString(10, fontColor);
        }
        stmt.bindLong(11, entity.getMarqueeLineId());
        stmt.bindLong(12, entity.getCompanyId());
        stmt.bindLong(13, entity.getStauts());
        stmt.bindLong(14, entity.getIntervalTime());
        stmt.bindLong(15, entity.getTransparency());
        stmt.bindLong(16, entity.getCreateTime());
        stmt.bindLong(17, entity.getCreator());
        stmt.bindLong(18, entity.getPreviousPageNo());
        stmt.bindLong(19, entity.getFirstIndex());
        stmt.bindLong(20, entity.getTotalPages());
        stmt.bindLong(21, entity.getLastPageNo());
        stmt.bindLong(22, entity.getNextPageNo());
        stmt.bindLong(23, entity.getLimit());
        stmt.bindLong(24, entity.getStart());
    }

    /**
     * offset is the position of this entity's first column in the cursor, which lets joined
     * queries place several entities in one row. A NULL _id yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MarqueeBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity in constructor argument order, which must match the Property
        // ordinals. Only the key, content and fontColor are null-checked; the primitive columns
        // are read directly because the schema declares them NOT NULL.
        MarqueeBean entity = new MarqueeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // marqueeId
            cursor.getInt(offset + 1), // page
            cursor.getInt(offset + 2), // pageSize
            cursor.getInt(offset + 3), // totalRecords
            cursor.getInt(offset + 4), // id
            cursor.getInt(offset + 5), // cycleTime
            cursor.getInt(offset + 6), // singleCostTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
            cursor.getInt(offset + 8), // fontSize
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fontColor
            cursor.getInt(offset + 10), // marqueeLineId
            cursor.getInt(offset + 11), // companyId
            cursor.getInt(offset + 12), // stauts
            cursor.getInt(offset + 13), // intervalTime
            cursor.getInt(offset + 14), // transparency
            cursor.getLong(offset + 15), // createTime
            cursor.getInt(offset + 16), // creator
            cursor.getInt(offset + 17), // previousPageNo
            cursor.getInt(offset + 18), // firstIndex
            cursor.getInt(offset + 19), // totalPages
            cursor.getInt(offset + 20), // lastPageNo
            cursor.getInt(offset + 21), // nextPageNo
            cursor.getInt(offset + 22), // limit
            cursor.getInt(offset + 23) // start
        );
        return entity;
    }
     
    /**
     * Overwrites all 24 fields of an existing entity from the cursor, key included. This is the
     * path used to refresh an already loaded object.
     */
    @Override
    public void readEntity(Cursor cursor, MarqueeBean entity, int offset) {
        entity.setMarqueeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPage(cursor.getInt(offset + 1));
        entity.setPageSize(cursor.getInt(offset + 2));
        entity.setTotalRecords(cursor.getInt(offset + 3));
        entity.setId(cursor.getInt(offset + 4));
        entity.setCycleTime(cursor.getInt(offset + 5));
        entity.setSingleCostTime(cursor.getInt(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFontSize(cursor.getInt(offset + 8));
        entity.setFontColor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMarqueeLineId(cursor.getInt(offset + 10));
        entity.setCompanyId(cursor.getInt(offset + 11));
        entity.setStauts(cursor.getInt(offset + 12));
        entity.setIntervalTime(cursor.getInt(offset + 13));
        entity.setTransparency(cursor.getInt(offset + 14));
        entity.setCreateTime(cursor.getLong(offset + 15));
        entity.setCreator(cursor.getInt(offset + 16));
        entity.setPreviousPageNo(cursor.getInt(offset + 17));
        entity.setFirstIndex(cursor.getInt(offset + 18));
        entity.setTotalPages(cursor.getInt(offset + 19));
        entity.setLastPageNo(cursor.getInt(offset + 20));
        entity.setNextPageNo(cursor.getInt(offset + 21));
        entity.setLimit(cursor.getInt(offset + 22));
        entity.setStart(cursor.getInt(offset + 23));
     }
    
    /**
     * After an insert, the new rowId is written back into the entity; because _id aliases the
     * rowid, the two values are equal.
     */
    @Override
    protected final Long updateKeyAfterInsert(MarqueeBean entity, long rowId) {
        entity.setMarqueeId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: returns null both for a null entity and for an entity that has not been inserted
     * yet.
     */
    @Override
    public Long getKey(MarqueeBean entity) {
        if(entity != null) {
            return entity.getMarqueeId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so callers must pass a non-null object. It returns
     * false until a key is set or assigned by insert.
     */
    @Override
    public boolean hasKey(MarqueeBean entity) {
        return entity.getMarqueeId() != null;
    }

    /**
     * Returning true allows the base class to update rows and to refresh loaded entities in place
     * through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
