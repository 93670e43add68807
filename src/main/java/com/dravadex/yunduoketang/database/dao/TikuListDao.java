/*
 * Persists TikuList objects in the table TIKU_LIST through greenDAO's AbstractDao, with tikuId as
 * the primary key stored in the "_id" column. Schema creation, statement binding and cursor
 * reading all rely on one fixed column order of ten ordinals. The bindValues overloads and the two
 * readEntity methods must change together with the Properties list and the CREATE TABLE text.
 * Every column except the key and SORT is nullable. SORT is a primitive int mapped to a NOT NULL
 * column, so it is always written and read without a null check. After an insert,
 * updateKeyAfterInsert copies SQLite's row id into tikuId.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TikuList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIKU_LIST".
 */
public class TikuListDao extends AbstractDao<TikuList, Long> {

    public static final String TABLENAME = "TIKU_LIST";

    /**
     * Properties of entity TikuList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is tikuId rather than id, so getKey, hasKey and updateKeyAfterInsert
         * all work through getTikuId and setTikuId.
         */
        public final static Property TikuId = new Property(0, Long.class, "tikuId", true, "_id");
        public final static Property ItemOneId = new Property(1, Integer.class, "itemOneId", false, "ITEM_ONE_ID");
        public final static Property ItemSecondId = new Property(2, Integer.class, "itemSecondId", false, "ITEM_SECOND_ID");
        public final static Property TikuName = new Property(3, String.class, "tikuName", false, "TIKU_NAME");
        public final static Property TikuDesc = new Property(4, String.class, "tikuDesc", false, "TIKU_DESC");
        public final static Property IconUrl = new Property(5, String.class, "iconUrl", false, "ICON_URL");
        public final static Property Subjects = new Property(6, String.class, "subjects", false, "SUBJECTS");
        /**
         * allowUse is a nullable Integer: a missing value stays null instead of becoming 0.
         */
        public final static Property AllowUse = new Property(7, Integer.class, "allowUse", false, "ALLOW_USE");
        public final static Property Sets = new Property(8, String.class, "sets", false, "SETS");
        /**
         * The only primitive property: int.class pairs with the NOT NULL SORT column declared last
         * in createTable.
         */
        public final static Property Sort = new Property(9, int.class, "sort", false, "SORT");
    }


    public TikuListDao(DaoConfig config) {
        super(config);
    }
    
    public TikuListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " is inserted only when requested, turning a repeated create on an
        // existing table into a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tikuId
                "\"ITEM_ONE_ID\" INTEGER," + // 1: itemOneId
                "\"ITEM_SECOND_ID\" INTEGER," + // 2: itemSecondId
                "\"TIKU_NAME\" TEXT," + // 3: tikuName
                "\"TIKU_DESC\" TEXT," + // 4: tikuDesc
                "\"ICON_URL\" TEXT," + // 5: iconUrl
                "\"SUBJECTS\" TEXT," + // 6: subjects
                "\"ALLOW_USE\" INTEGER," + // 7: allowUse
                "\"SETS\" TEXT," + // 8: sets
                "\"SORT\" INTEGER NOT NULL );"); // 9: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // An absent table is tolerated only when ifExists is true; otherwise the DROP fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuList entity) {
        // Clearing first matters because the nullable fields below are skipped when null. Without
        // it a reused statement would keep the prior entity's value for such a column.
        stmt.clearBindings();
 
        Long tikuId = entity.getTikuId();
        if (tikuId != null) {
            // Indexes run one above each ordinal. For example, sets with ordinal 8 binds at 9, and
            // sort with ordinal 9 binds at 10. A null tikuId leaves index 1 NULL so AUTOINCREMENT
            // assigns the key.
            stmt.bindLong(1, tikuId);
        }
 
        Integer itemOneId = entity.getItemOneId();
        if (itemOneId != null) {
            stmt.bindLong(2, itemOneId);
        }
 
        Integer itemSecondId = entity.getItemSecondId();
        if (itemSecondId != null) {
            stmt.bindLong(3, itemSecondId);
        }
 
        String tikuName = entity.getTikuName();
        if (tikuName != null) {
            stmt.bindString(4, tikuName);
        }
 
        String tikuDesc = entity.getTikuDesc();
        if (tikuDesc != null) {
            stmt.bindString(5, tikuDesc);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(6, iconUrl);
        }
 
        String subjects = entity.getSubjects();
        if (subjects != null) {
            stmt.bindString(7, subjects);
        }
 
        Integer allowUse = entity.getAllowUse();
        if (allowUse != null) {
            stmt.bindLong(8, allowUse);
        }
 
        String sets = entity.getSets();
        if (sets != null) {
            stmt.bindString(9, sets);
        }
        // sort is bound without a null check because it is a primitive. An unset sort stores 0.
        stmt.bindLong(10, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuList entity) {
        // Same positional binding as the DatabaseStatement overload; the two must stay in step
        // when columns change.
        stmt.clearBindings();
 
        Long tikuId = entity.getTikuId();
        if (tikuId != null) {
            stmt.bindLong(1, tikuId);
        }
 
        Integer itemOneId = entity.getItemOneId();
        if (itemOneId != null) {
            stmt.bindLong(2, itemOneId);
        }
 
        Integer itemSecondId = entity.getItemSecondId();
        if (itemSecondId != null) {
            stmt.bindLong(3, itemSecondId);
        }
 
        String tikuName = entity.getTikuName();
        if (tikuName != null) {
            stmt.bindString(4, tikuName);
        }
 
        String tikuDesc = entity.getTikuDesc();
        if (tikuDesc != null) {
            stmt.bindString(5, tikuDesc);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(6, iconUrl);
        }
 
        String subjects = entity.getSubjects();
        if (subjects != null) {
            stmt.bindString(7, subjects);
        }
 
        Integer allowUse = entity.getAllowUse();
        if (allowUse != null) {
            stmt.bindLong(8, allowUse);
        }
 
        String sets = entity.getSets();
        if (sets != null) {
            stmt.bindString(9, sets);
        }
        stmt.bindLong(10, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the entity's starting offset, returning null for a NULL
        // "_id".
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TikuList readEntity(Cursor cursor, int offset) {
        // Nullable columns are guarded with isNull because getInt and getString do not yield null
        // for Integer fields. Without the guard a NULL ITEM_ONE_ID would read as 0. SORT at offset
        // + 9 is read directly since the schema forbids NULL. The argument order follows
        // TikuList's constructor.
        TikuList entity = new TikuList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tikuId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // itemOneId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // itemSecondId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tikuName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tikuDesc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subjects
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // allowUse
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sets
            cursor.getInt(offset + 9) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TikuList entity, int offset) {
        // Updates every field of an existing entity in place from the row at offset, using the
        // same ordinals as the constructor-based readEntity.
        entity.setTikuId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemOneId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setItemSecondId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTikuName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTikuDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIconUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubjects(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAllowUse(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSets(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSort(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TikuList entity, long rowId) {
        // The row id of the insert becomes tikuId because "_id" is an INTEGER PRIMARY KEY and
        // therefore equals SQLite's row id.
        entity.setTikuId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TikuList entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getTikuId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuList entity) {
        // A null tikuId marks an entity that has no stored row yet.
        return entity.getTikuId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true permits update operations on entities that already have a key.
        return true;
    }
    
}
