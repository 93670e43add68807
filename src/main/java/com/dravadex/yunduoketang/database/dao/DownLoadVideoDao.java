/*
 * Maps DownLoadVideo objects to rows of the DOWN_LOAD_VIDEO SQLite table for greenDAO's
 * AbstractDao, which runs every insert, query and refresh through the hooks below. The column
 * order set in createTable must match three other places: the Properties ordinals, the 1-based
 * bind indexes in both bindValues methods, and the cursor offsets in both readEntity methods. The
 * key is the nullable Long id stored in _id. When a new entity has no id, SQLite assigns one on
 * insert and updateKeyAfterInsert writes it back. The text columns and bitrate may be NULL, and
 * every other numeric column is NOT NULL.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.DownLoadVideo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWN_LOAD_VIDEO".
 */
public class DownLoadVideoDao extends AbstractDao<DownLoadVideo, Long> {

    /**
     * The same name is also written literally inside createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "DOWN_LOAD_VIDEO";

    /**
     * Properties of entity DownLoadVideo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the column position, Java type, field name, primary-key flag and SQL
         * column name. The position equals the column index in createTable and is one less than
         * the bind index, so Id at 0 binds at index 1 and is read at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LessonId = new Property(1, long.class, "lessonId", false, "LESSON_ID");
        public final static Property Vid = new Property(2, String.class, "vid", false, "VID");
        public final static Property VideoName = new Property(3, String.class, "videoName", false, "VIDEO_NAME");
        public final static Property CourseId = new Property(4, long.class, "courseId", false, "COURSE_ID");
        public final static Property CourseName = new Property(5, String.class, "courseName", false, "COURSE_NAME");
        public final static Property Cover = new Property(6, String.class, "cover", false, "COVER");
        public final static Property StorageType = new Property(7, String.class, "storageType", false, "STORAGE_TYPE");
        public final static Property State = new Property(8, String.class, "state", false, "STATE");
        public final static Property Bitrate = new Property(9, Integer.class, "bitrate", false, "BITRATE");
        public final static Property UserId = new Property(10, long.class, "userId", false, "USER_ID");
        public final static Property CompanyId = new Property(11, long.class, "companyId", false, "COMPANY_ID");
        public final static Property Createdate = new Property(12, long.class, "createdate", false, "CREATEDATE");
    }


    public DownLoadVideoDao(DaoConfig config) {
        super(config);
    }
    
    public DownLoadVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the "IF NOT EXISTS " prefix lets a repeat call pass quietly; with
        // false, creating a table that already exists raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_LOAD_VIDEO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LESSON_ID\" INTEGER NOT NULL ," + // 1: lessonId
                "\"VID\" TEXT," + // 2: vid
                "\"VIDEO_NAME\" TEXT," + // 3: videoName
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 4: courseId
                "\"COURSE_NAME\" TEXT," + // 5: courseName
                "\"COVER\" TEXT," + // 6: cover
                "\"STORAGE_TYPE\" TEXT," + // 7: storageType
                "\"STATE\" TEXT," + // 8: state
                "\"BITRATE\" INTEGER," + // 9: bitrate
                "\"USER_ID\" INTEGER NOT NULL ," + // 10: userId
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 11: companyId
                "\"CREATEDATE\" INTEGER NOT NULL );"); // 12: createdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_LOAD_VIDEO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownLoadVideo entity) {
        // greenDAO reuses the statement from entity to entity, and a null field is simply not
        // bound. Clearing first makes that slot go in as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id as NULL, so SQLite's AUTOINCREMENT picks the next row id; an id
        // that is set is inserted as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLessonId());
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(3, vid);
        }
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
        stmt.bindLong(5, entity.getCourseId());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(6, courseName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String storageType = entity.getStorageType();
        if (storageType != null) {
            stmt.bindString(8, storageType);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(9, state);
        }
 
        Integer bitrate = entity.getBitrate();
        if (bitrate != null) {
            // The boxed bitrate is widened to long, because integer binds take a long; for
            // example, 800 binds as 800L at index 10.
            stmt.bindLong(10, bitrate);
        }
        // These last three are primitives, so they are always bound, which matches their NOT NULL
        // columns.
        stmt.bindLong(11, entity.getUserId());
        stmt.bindLong(12, entity.getCompanyId());
        stmt.bindLong(13, entity.getCreatedate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownLoadVideo entity) {
        // Makes the same bindings as the DatabaseStatement version above, but on Android's raw
        // SQLiteStatement. A column change has to go into both methods in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLessonId());
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(3, vid);
        }
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
        stmt.bindLong(5, entity.getCourseId());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(6, courseName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String storageType = entity.getStorageType();
        if (storageType != null) {
            stmt.bindString(8, storageType);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(9, state);
        }
 
        Integer bitrate = entity.getBitrate();
        if (bitrate != null) {
            stmt.bindLong(10, bitrate);
        }
        stmt.bindLong(11, entity.getUserId());
        stmt.bindLong(12, entity.getCompanyId());
        stmt.bindLong(13, entity.getCreatedate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column so the base class can find an entity it already holds for that
        // id before building a new one. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DownLoadVideo readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start: 0 for a plain query,
        // larger when other columns come first. Each field is read at offset plus its Property
        // ordinal, and NOT NULL columns skip the isNull check.
        DownLoadVideo entity = new DownLoadVideo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // lessonId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoName
            cursor.getLong(offset + 4), // courseId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // courseName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cover
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // storageType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // state
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // bitrate
            cursor.getLong(offset + 10), // userId
            cursor.getLong(offset + 11), // companyId
            cursor.getLong(offset + 12) // createdate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownLoadVideo entity, int offset) {
        // Overwrites every field of an entity that already exists, in the same column order as the
        // constructor call above, so a refresh updates the object in use instead of replacing it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLessonId(cursor.getLong(offset + 1));
        entity.setVid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCourseId(cursor.getLong(offset + 4));
        entity.setCourseName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStorageType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setState(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBitrate(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUserId(cursor.getLong(offset + 10));
        entity.setCompanyId(cursor.getLong(offset + 11));
        entity.setCreatedate(cursor.getLong(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DownLoadVideo entity, long rowId) {
        // rowId is the id SQLite gave the inserted row, and storing it lets later updates and
        // deletes find that row. For example, the first insert into an empty table gives rowId 1,
        // which becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DownLoadVideo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownLoadVideo entity) {
        // Unlike getKey, this dereferences entity, so it must not be null. greenDAO's save uses
        // the result to choose update (true) or insert (false).
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh loaded entities in place through the
        // three-argument readEntity.
        return true;
    }
    
}
