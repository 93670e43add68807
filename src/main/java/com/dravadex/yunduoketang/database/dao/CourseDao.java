/*
 * Maps Course objects to rows of the COURSE table, which has seventeen columns in one fixed order.
 * The static createTable and dropTable methods build and remove the table. bindValues writes an
 * entity's fields into a prepared statement for insert or update, and the two readEntity methods
 * turn a cursor row back into an object. Column ordinal n in Properties is bind position n + 1 and
 * cursor column offset + n, so changing a column means changing the properties, the CREATE TABLE
 * text, both bindValues overloads and both readEntity methods together. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity, and getKey and hasKey later report it.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.Course;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE".
 */
public class CourseDao extends AbstractDao<Course, Long> {

    /**
     * Matches the quoted table name in the CREATE and DROP statements below, so the three must
     * change together.
     */
    public static final String TABLENAME = "COURSE";

    /**
     * Properties of entity Course.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Query conditions are built from these, so ordinal 2 for Name means bind
         * position 3 and cursor column offset + 2. Id is the only primary key and maps to the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ClassTypeId is a Long like Id, so it is bound and read as a 64-bit value, while the
         * Integer properties that follow are read back with getInt.
         */
        public final static Property ClassTypeId = new Property(1, Long.class, "classTypeId", false, "CLASS_TYPE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Both prices are Double in REAL columns, bound with bindDouble and read with getDouble,
         * so they are stored as floating-point numbers, not exact decimal amounts.
         */
        public final static Property OriginalPrice = new Property(3, Double.class, "originalPrice", false, "ORIGINAL_PRICE");
        public final static Property RealPrice = new Property(4, Double.class, "realPrice", false, "REAL_PRICE");
        public final static Property ItemOneId = new Property(5, Integer.class, "itemOneId", false, "ITEM_ONE_ID");
        public final static Property ItemSecondId = new Property(6, Integer.class, "itemSecondId", false, "ITEM_SECOND_ID");
        public final static Property Cover = new Property(7, String.class, "cover", false, "COVER");
        public final static Property BuyNum = new Property(8, Integer.class, "buyNum", false, "BUY_NUM");
        public final static Property FaceFlag = new Property(9, Integer.class, "faceFlag", false, "FACE_FLAG");
        public final static Property LiveFlag = new Property(10, Integer.class, "liveFlag", false, "LIVE_FLAG");
        public final static Property VideoFlag = new Property(11, Integer.class, "videoFlag", false, "VIDEO_FLAG");
        public final static Property RemoteFlag = new Property(12, Integer.class, "remoteFlag", false, "REMOTE_FLAG");
        public final static Property MeetFlag = new Property(13, Integer.class, "meetFlag", false, "MEET_FLAG");
        public final static Property CourseNum = new Property(14, Integer.class, "courseNum", false, "COURSE_NUM");
        public final static Property ComId = new Property(15, Integer.class, "comId", false, "COM_ID");
        public final static Property MemberFlag = new Property(16, Integer.class, "memberFlag", false, "MEMBER_FLAG");
    }


    public CourseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the owning session as well as the table configuration and hands both to AbstractDao.
     */
    public CourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "COURSE", so
        // running it on a database that already has the table does nothing instead of raising an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Property ordinals, from _id at 0 to MEMBER_FLAG at 16.
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite fills in a new, never-reused
        // row id when the inserted value is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLASS_TYPE_ID\" INTEGER," + // 1: classTypeId
                "\"NAME\" TEXT," + // 2: name
                "\"ORIGINAL_PRICE\" REAL," + // 3: originalPrice
                "\"REAL_PRICE\" REAL," + // 4: realPrice
                "\"ITEM_ONE_ID\" INTEGER," + // 5: itemOneId
                "\"ITEM_SECOND_ID\" INTEGER," + // 6: itemSecondId
                "\"COVER\" TEXT," + // 7: cover
                "\"BUY_NUM\" INTEGER," + // 8: buyNum
                "\"FACE_FLAG\" INTEGER," + // 9: faceFlag
                "\"LIVE_FLAG\" INTEGER," + // 10: liveFlag
                "\"VIDEO_FLAG\" INTEGER," + // 11: videoFlag
                "\"REMOTE_FLAG\" INTEGER," + // 12: remoteFlag
                "\"MEET_FLAG\" INTEGER," + // 13: meetFlag
                "\"COURSE_NUM\" INTEGER," + // 14: courseNum
                "\"COM_ID\" INTEGER," + // 15: comId
                "\"MEMBER_FLAG\" INTEGER);"); // 16: memberFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error; with
        // true the drop is skipped silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Course entity) {
        // The same compiled statement is reused across entities, so without clearing, a field that
        // is null now would keep the value bound for the previous entity. Unbound parameters are
        // NULL in SQLite, which is why skipping a null field below stores NULL.
        stmt.clearBindings();
 
        // A null id leaves position 1 NULL so AUTOINCREMENT picks the key. A set id is inserted as
        // given and so must not match an existing row unless the statement replaces it.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long classTypeId = entity.getClassTypeId();
        if (classTypeId != null) {
            stmt.bindLong(2, classTypeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Double originalPrice = entity.getOriginalPrice();
        if (originalPrice != null) {
            stmt.bindDouble(4, originalPrice);
        }
 
        Double realPrice = entity.getRealPrice();
        if (realPrice != null) {
            stmt.bindDouble(5, realPrice);
        }
 
        // The Integer value widens to long for bindLong; position 6 matches ordinal 5, ItemOneId.
        Integer itemOneId = entity.getItemOneId();
        if (itemOneId != null) {
            stmt.bindLong(6, itemOneId);
        }
 
        Integer itemSecondId = entity.getItemSecondId();
        if (itemSecondId != null) {
            stmt.bindLong(7, itemSecondId);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(8, cover);
        }
 
        Integer buyNum = entity.getBuyNum();
        if (buyNum != null) {
            stmt.bindLong(9, buyNum);
        }
 
        Integer faceFlag = entity.getFaceFlag();
        if (faceFlag != null) {
            stmt.bindLong(10, faceFlag);
        }
 
        Integer liveFlag = entity.getLiveFlag();
        if (liveFlag != null) {
            stmt.bindLong(11, liveFlag);
        }
 
        Integer videoFlag = entity.getVideoFlag();
        if (videoFlag != null) {
            stmt.bindLong(12, videoFlag);
        }
 
        Integer remoteFlag = entity.getRemoteFlag();
        if (remoteFlag != null) {
            stmt.bindLong(13, remoteFlag);
        }
 
        Integer meetFlag = entity.getMeetFlag();
        if (meetFlag != null) {
            stmt.bindLong(14, meetFlag);
        }
 
        Integer courseNum = entity.getCourseNum();
        if (courseNum != null) {
            stmt.bindLong(15, courseNum);
        }
 
        Integer comId = entity.getComId();
        if (comId != null) {
            stmt.bindLong(16, comId);
        }
 
        // Position 17 is the last parameter and matches ordinal 16, MemberFlag, so the statement
        // needs exactly seventeen placeholders.
        Integer memberFlag = entity.getMemberFlag();
        if (memberFlag != null) {
            stmt.bindLong(17, memberFlag);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but into a plain Android
     * SQLiteStatement. The two must stay in step, or rows written through one path would differ
     * from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Course entity) {
        // Cleared for the same reuse reason as in the other overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long classTypeId = entity.getClassTypeId();
        if (classTypeId != null) {
            stmt.bindLong(2, classTypeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Double originalPrice = entity.getOriginalPrice();
        if (originalPrice != null) {
            stmt.bindDouble(4, originalPrice);
        }
 
        Double realPrice = entity.getRealPrice();
        if (realPrice != null) {
            stmt.bindDouble(5, realPrice);
        }
 
        Integer itemOneId = entity.getItemOneId();
        if (itemOneId != null) {
            stmt.bindLong(6, itemOneId);
        }
 
        Integer itemSecondId = entity.getItemSecondId();
        if (itemSecondId != null) {
            stmt.bindLong(7, itemSecondId);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(8, cover);
        }
 
        Integer buyNum = entity.getBuyNum();
        if (buyNum != null) {
            stmt.bindLong(9, buyNum);
        }
 
        Integer faceFlag = entity.getFaceFlag();
        if (faceFlag != null) {
            stmt.bindLong(10, faceFlag);
        }
 
        Integer liveFlag = entity.getLiveFlag();
        if (liveFlag != null) {
            stmt.bindLong(11, liveFlag);
        }
 
        Integer videoFlag = entity.getVideoFlag();
        if (videoFlag != null) {
            stmt.bindLong(12, videoFlag);
        }
 
        Integer remoteFlag = entity.getRemoteFlag();
        if (remoteFlag != null) {
            stmt.bindLong(13, remoteFlag);
        }
 
        Integer meetFlag = entity.getMeetFlag();
        if (meetFlag != null) {
            stmt.bindLong(14, meetFlag);
        }
 
        Integer courseNum = entity.getCourseNum();
        if (courseNum != null) {
            stmt.bindLong(15, courseNum);
        }
 
        Integer comId = entity.getComId();
        if (comId != null) {
            stmt.bindLong(16, comId);
        }
 
        Integer memberFlag = entity.getMemberFlag();
        if (memberFlag != null) {
            stmt.bindLong(17, memberFlag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is tested first so that an SQL NULL key becomes Java null instead of whatever
        // getLong would report for it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the index of this entity's first column in the cursor. The same code therefore
     * reads a plain query (offset 0: _id at column 0, MEMBER_FLAG at 16) or a wider joined row
     * (offset 5: _id at 5, MEMBER_FLAG at 21). Every column maps NULL to null, so no primitive
     * default reaches the entity.
     */
    @Override
    public Course readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order and must match the Course constructor's parameter
        // order. Id and ClassTypeId are both Long, so swapping them would still compile.
        Course entity = new Course( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classTypeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // originalPrice
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // realPrice
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // itemOneId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // itemSecondId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cover
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // buyNum
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // faceFlag
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // liveFlag
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // videoFlag
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // remoteFlag
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // meetFlag
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // courseNum
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // comId
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // memberFlag
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place instead of building a new one, using the same offset
     * rule. A field whose column is NULL is set back to null rather than left as it was.
     */
    @Override
    public void readEntity(Cursor cursor, Course entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassTypeId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOriginalPrice(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setRealPrice(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setItemOneId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setItemSecondId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBuyNum(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setFaceFlag(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setLiveFlag(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setVideoFlag(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setRemoteFlag(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setMeetFlag(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setCourseNum(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setComId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMemberFlag(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
     }
    
    /**
     * Called after an insert with the row id SQLite assigned. Storing it lets later update, delete
     * or hasKey calls find the same row; an entity inserted with id null that the database
     * numbered 42 then returns 42 from getId().
     */
    @Override
    protected final Long updateKeyAfterInsert(Course entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Course entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is set, either by the caller or by updateKeyAfterInsert; the entity passed
     * in must not be null.
     */
    @Override
    public boolean hasKey(Course entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao write assigned keys back into Course objects through
     * updateKeyAfterInsert, which relies on the entity's setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
