/*
 * Maps TemplateStyle objects to rows of the TEMPLATE_STYLE table for greenDAO's AbstractDao, which
 * calls these overrides during inserts, updates, loads and refreshes. Apart from the
 * auto-increment key, every column is a required integer except THEME_COLOR, the only nullable
 * text value. bindValues writes the nine columns by parameter index, readKey and the readEntity
 * overloads read them back from a cursor starting at an offset, and updateKeyAfterInsert puts the
 * new row id into id. All of these depend on one shared column order.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.TemplateStyle;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEMPLATE_STYLE".
 */
public class TemplateStyleDao extends AbstractDao<TemplateStyle, Long> {

    public static final String TABLENAME = "TEMPLATE_STYLE";

    /**
     * Properties of entity TemplateStyle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Position 0 makes id the key in _id; the eight style values follow at positions 1 to 8 in
         * the CREATE order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IndexTemplateStyle = new Property(1, int.class, "indexTemplateStyle", false, "INDEX_TEMPLATE_STYLE");
        public final static Property PersonalCenterTemplateStyle = new Property(2, int.class, "personalCenterTemplateStyle", false, "PERSONAL_CENTER_TEMPLATE_STYLE");
        public final static Property ModuleShowFlag = new Property(3, int.class, "moduleShowFlag", false, "MODULE_SHOW_FLAG");
        public final static Property WrapFlag = new Property(4, int.class, "wrapFlag", false, "WRAP_FLAG");
        public final static Property ThemeColor = new Property(5, String.class, "themeColor", false, "THEME_COLOR");
        public final static Property CourseDetailTemplate = new Property(6, int.class, "courseDetailTemplate", false, "COURSE_DETAIL_TEMPLATE");
        public final static Property PackageDetailTemplate = new Property(7, int.class, "packageDetailTemplate", false, "PACKAGE_DETAIL_TEMPLATE");
        public final static Property TikuDetailTemplate = new Property(8, int.class, "tikuDetailTemplate", false, "TIKU_DETAIL_TEMPLATE");
    }


    public TemplateStyleDao(DaoConfig config) {
        super(config);
    }
    
    public TemplateStyleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Eight of the nine columns are NOT NULL because their fields are primitive ints; only
        // THEME_COLOR may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE_STYLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INDEX_TEMPLATE_STYLE\" INTEGER NOT NULL ," + // 1: indexTemplateStyle
                "\"PERSONAL_CENTER_TEMPLATE_STYLE\" INTEGER NOT NULL ," + // 2: personalCenterTemplateStyle
                "\"MODULE_SHOW_FLAG\" INTEGER NOT NULL ," + // 3: moduleShowFlag
                "\"WRAP_FLAG\" INTEGER NOT NULL ," + // 4: wrapFlag
                "\"THEME_COLOR\" TEXT," + // 5: themeColor
                "\"COURSE_DETAIL_TEMPLATE\" INTEGER NOT NULL ," + // 6: courseDetailTemplate
                "\"PACKAGE_DETAIL_TEMPLATE\" INTEGER NOT NULL ," + // 7: packageDetailTemplate
                "\"TIKU_DETAIL_TEMPLATE\" INTEGER NOT NULL );"); // 8: tikuDetailTemplate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE_STYLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TemplateStyle entity) {
        // Removes earlier bindings, so a null themeColor ends up as NULL and not as a color from a
        // previously written entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, letting the AUTOINCREMENT key pick the new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields are widened to long; each binds at its Property position plus one, so
        // INDEX_TEMPLATE_STYLE at position 1 binds at 2.
        stmt.bindLong(2, entity.getIndexTemplateStyle());
        stmt.bindLong(3, entity.getPersonalCenterTemplateStyle());
        stmt.bindLong(4, entity.getModuleShowFlag());
        stmt.bindLong(5, entity.getWrapFlag());
 
        // THEME_COLOR is position 5, hence index 6, and is bound only when the field is not null.
        String themeColor = entity.getThemeColor();
        if (themeColor != null) {
            stmt.bindString(6, themeColor);
        }
        // COURSE_DETAIL_TEMPLATE, PACKAGE_DETAIL_TEMPLATE and TIKU_DETAIL_TEMPLATE fill parameters
        // 7 to 9 after the color.
        stmt.bindLong(7, entity.getCourseDetailTemplate());
        stmt.bindLong(8, entity.getPackageDetailTemplate());
        stmt.bindLong(9, entity.getTikuDetailTemplate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TemplateStyle entity) {
        // Same binding as above for the Android SQLiteStatement path; a change to one overload
        // must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIndexTemplateStyle());
        stmt.bindLong(3, entity.getPersonalCenterTemplateStyle());
        stmt.bindLong(4, entity.getModuleShowFlag());
        stmt.bindLong(5, entity.getWrapFlag());
 
        String themeColor = entity.getThemeColor();
        if (themeColor != null) {
            stmt.bindString(6, themeColor);
        }
        stmt.bindLong(7, entity.getCourseDetailTemplate());
        stmt.bindLong(8, entity.getPackageDetailTemplate());
        stmt.bindLong(9, entity.getTikuDetailTemplate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Gives null for a NULL _id, otherwise the id read at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TemplateStyle readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset+8; with offset 2, THEME_COLOR comes from column 7. Only
        // the key and THEME_COLOR are null-checked, since the rest are primitives.
        TemplateStyle entity = new TemplateStyle( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // indexTemplateStyle
            cursor.getInt(offset + 2), // personalCenterTemplateStyle
            cursor.getInt(offset + 3), // moduleShowFlag
            cursor.getInt(offset + 4), // wrapFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // themeColor
            cursor.getInt(offset + 6), // courseDetailTemplate
            cursor.getInt(offset + 7), // packageDetailTemplate
            cursor.getInt(offset + 8) // tikuDetailTemplate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TemplateStyle entity, int offset) {
        // Updates an existing instance with the same mapping as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndexTemplateStyle(cursor.getInt(offset + 1));
        entity.setPersonalCenterTemplateStyle(cursor.getInt(offset + 2));
        entity.setModuleShowFlag(cursor.getInt(offset + 3));
        entity.setWrapFlag(cursor.getInt(offset + 4));
        entity.setThemeColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCourseDetailTemplate(cursor.getInt(offset + 6));
        entity.setPackageDetailTemplate(cursor.getInt(offset + 7));
        entity.setTikuDetailTemplate(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TemplateStyle entity, long rowId) {
        // Stores the new row id in id, so hasKey returns true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TemplateStyle entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TemplateStyle entity) {
        // entity must not be null, since getId is called without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True makes AbstractDao write the generated key back into the entity after an insert.
        return true;
    }
    
}
