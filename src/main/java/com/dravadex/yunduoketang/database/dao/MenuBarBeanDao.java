/*
 * Maps MenuBarBean objects to rows of the MENU_BAR_BEAN table for greenDAO's AbstractDao. Unlike
 * the two tables above, this one has no primary key, so the key type is Void. readKey, getKey and
 * hasKey never produce a key, and updateKeyAfterInsert discards SQLite's row id, so rows are only
 * written by inserting every column and found again through queries on column values. The column
 * order in createTable again fixes the Properties ordinals, the bind indexes and the cursor
 * offsets.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.MenuBarBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MENU_BAR_BEAN".
 */
public class MenuBarBeanDao extends AbstractDao<MenuBarBean, Void> {

    /**
     * The same name is also written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "MENU_BAR_BEAN";

    /**
     * Properties of entity MenuBarBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No Property carries the primary-key flag, so the ordinals begin with name at 0 instead
         * of an id column, and binding begins with name at index 1.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property PageType = new Property(1, String.class, "pageType", false, "PAGE_TYPE");
        /**
         * pageCode, sequence, itemOneId, itemSecondId and navBarType are primitive ints in NOT
         * NULL columns, so they are always bound and are never read back as null.
         */
        public final static Property PageCode = new Property(2, int.class, "pageCode", false, "PAGE_CODE");
        public final static Property Sequence = new Property(3, int.class, "sequence", false, "SEQUENCE");
        public final static Property ItemOneId = new Property(4, int.class, "itemOneId", false, "ITEM_ONE_ID");
        public final static Property ItemSecondId = new Property(5, int.class, "itemSecondId", false, "ITEM_SECOND_ID");
        public final static Property CategoryCode = new Property(6, String.class, "categoryCode", false, "CATEGORY_CODE");
        public final static Property Url = new Property(7, String.class, "url", false, "URL");
        public final static Property Ico = new Property(8, String.class, "ico", false, "ICO");
        public final static Property NavBarType = new Property(9, int.class, "navBarType", false, "NAV_BAR_TYPE");
    }


    public MenuBarBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MenuBarBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With no key and no unique constraint, every insert adds a row. Inserting the same menu
        // list twice doubles the rows, so replacing the stored list requires deleting the old rows
        // first.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU_BAR_BEAN\" (" +
                "\"NAME\" TEXT," + // 0: name
                "\"PAGE_TYPE\" TEXT," + // 1: pageType
                "\"PAGE_CODE\" INTEGER NOT NULL ," + // 2: pageCode
                "\"SEQUENCE\" INTEGER NOT NULL ," + // 3: sequence
                "\"ITEM_ONE_ID\" INTEGER NOT NULL ," + // 4: itemOneId
                "\"ITEM_SECOND_ID\" INTEGER NOT NULL ," + // 5: itemSecondId
                "\"CATEGORY_CODE\" TEXT," + // 6: categoryCode
                "\"URL\" TEXT," + // 7: url
                "\"ICO\" TEXT," + // 8: ico
                "\"NAV_BAR_TYPE\" INTEGER NOT NULL );"); // 9: navBarType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping a missing table a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU_BAR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenuBarBean entity) {
        // Clearing the reused statement makes a null name, pageType, categoryCode, url or ico go
        // in as NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String pageType = entity.getPageType();
        if (pageType != null) {
            stmt.bindString(2, pageType);
        }
        // The int fields are widened for bindLong; for example, sequence 3 binds as 3L at index 4.
        stmt.bindLong(3, entity.getPageCode());
        stmt.bindLong(4, entity.getSequence());
        stmt.bindLong(5, entity.getItemOneId());
        stmt.bindLong(6, entity.getItemSecondId());
 
        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(7, categoryCode);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
 
        String ico = entity.getIco();
        if (ico != null) {
            stmt.bindString(9, ico);
        }
        stmt.bindLong(10, entity.getNavBarType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MenuBarBean entity) {
        // Makes the same bindings as the DatabaseStatement version on Android's SQLiteStatement,
        // and the two must keep the same index order.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String pageType = entity.getPageType();
        if (pageType != null) {
            stmt.bindString(2, pageType);
        }
        stmt.bindLong(3, entity.getPageCode());
        stmt.bindLong(4, entity.getSequence());
        stmt.bindLong(5, entity.getItemOneId());
        stmt.bindLong(6, entity.getItemSecondId());
 
        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(7, categoryCode);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
 
        String ico = entity.getIco();
        if (ico != null) {
            stmt.bindString(9, ico);
        }
        stmt.bindLong(10, entity.getNavBarType());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, because the table has no key column to read.
        return null;
    }    

    @Override
    public MenuBarBean readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal. The int columns are NOT NULL, so they skip
        // the isNull check that the text columns need.
        MenuBarBean entity = new MenuBarBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pageType
            cursor.getInt(offset + 2), // pageCode
            cursor.getInt(offset + 3), // sequence
            cursor.getInt(offset + 4), // itemOneId
            cursor.getInt(offset + 5), // itemSecondId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // categoryCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ico
            cursor.getInt(offset + 9) // navBarType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MenuBarBean entity, int offset) {
        // Sets every field of an existing entity from the cursor, in the same column order as the
        // constructor call above.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPageType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPageCode(cursor.getInt(offset + 2));
        entity.setSequence(cursor.getInt(offset + 3));
        entity.setItemOneId(cursor.getInt(offset + 4));
        entity.setItemSecondId(cursor.getInt(offset + 5));
        entity.setCategoryCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIco(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNavBarType(cursor.getInt(offset + 9));
     }
    
    /**
     * SQLite still gives each row an implicit rowid, but it is ignored here, so the entity keeps
     * no link to its row.
     */
    @Override
    protected final Void updateKeyAfterInsert(MenuBarBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(MenuBarBean entity) {
        // Returns null for every entity, including a null one.
        return null;
    }

    @Override
    public boolean hasKey(MenuBarBean entity) {
        // Always false, so greenDAO's save always inserts a new row for these entities.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
