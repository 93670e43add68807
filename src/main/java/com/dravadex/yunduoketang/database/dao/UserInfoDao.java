/*
 * Persists the signed-in user's profile as UserInfo rows through greenDAO's AbstractDao, one
 * object per row of a thirteen-column SQLite table. The same column order runs through every
 * method: the Properties ordinals, the column list in createTable, the bind indices in bindValues
 * (ordinal plus one) and the cursor positions in readEntity (offset plus ordinal). Inserts go
 * through bindValues and then updateKeyAfterInsert, which writes the new _id back; loads go
 * through readEntity, either building a new object or refilling one in place. Adding or reordering
 * a field means changing all of these together, or values land in the wrong columns.
 */
package com.dravadex.yunduoketang.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravadex.yunduoketang.database.bean.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO".
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column position the read methods add to the offset and one below the
         * parameter index bindValues uses; for example UserId, ordinal 1, is bound at index 2 and
         * read from offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property StuId = new Property(2, Long.class, "stuId", false, "STU_ID");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property NickName = new Property(5, String.class, "nickName", false, "NICK_NAME");
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
        public final static Property HeadPicMax = new Property(8, String.class, "headPicMax", false, "HEAD_PIC_MAX");
        public final static Property UserSign = new Property(9, String.class, "userSign", false, "USER_SIGN");
        /**
         * Integer and Double here map to INTEGER and REAL columns; every field is a boxed type, so
         * any of them can be stored as NULL.
         */
        public final static Property VipFlag = new Property(10, Integer.class, "vipFlag", false, "VIP_FLAG");
        public final static Property Recharge = new Property(11, Double.class, "recharge", false, "RECHARGE");
        public final static Property IntegralRemaining = new Property(12, Integer.class, "integralRemaining", false, "INTEGRAL_REMAINING");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched instead of the statement
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"STU_ID\" INTEGER," + // 2: stuId
                "\"USERNAME\" TEXT," + // 3: username
                "\"NAME\" TEXT," + // 4: name
                "\"NICK_NAME\" TEXT," + // 5: nickName
                "\"MOBILE\" TEXT," + // 6: mobile
                "\"EMAIL\" TEXT," + // 7: email
                "\"HEAD_PIC_MAX\" TEXT," + // 8: headPicMax
                "\"USER_SIGN\" TEXT," + // 9: userSign
                "\"VIP_FLAG\" INTEGER," + // 10: vipFlag
                "\"RECHARGE\" REAL," + // 11: recharge
                "\"INTEGRAL_REMAINING\" INTEGER);"); // 12: integralRemaining
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // The statement is reused across rows, and every field below is skipped when null, so
        // clearing is what makes a skipped field NULL rather than whatever the previous row bound
        // there.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL so SQLite assigns the next AUTOINCREMENT key,
            // which updateKeyAfterInsert then stores on the entity.
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Long stuId = entity.getStuId();
        if (stuId != null) {
            stmt.bindLong(3, stuId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(6, nickName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
 
        String headPicMax = entity.getHeadPicMax();
        if (headPicMax != null) {
            stmt.bindString(9, headPicMax);
        }
 
        String userSign = entity.getUserSign();
        if (userSign != null) {
            stmt.bindString(10, userSign);
        }
 
        Integer vipFlag = entity.getVipFlag();
        if (vipFlag != null) {
            // The Integer widens to long for bindLong, matching the INTEGER column; readEntity
            // narrows it back with getInt.
            stmt.bindLong(11, vipFlag);
        }
 
        Double recharge = entity.getRecharge();
        if (recharge != null) {
            // Bound as a double into the REAL column and read back with getDouble.
            stmt.bindDouble(12, recharge);
        }
 
        Integer integralRemaining = entity.getIntegralRemaining();
        if (integralRemaining != null) {
            stmt.bindLong(13, integralRemaining);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type;
        // both must keep identical indices and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Long stuId = entity.getStuId();
        if (stuId != null) {
            stmt.bindLong(3, stuId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(6, nickName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
 
        String headPicMax = entity.getHeadPicMax();
        if (headPicMax != null) {
            stmt.bindString(9, headPicMax);
        }
 
        String userSign = entity.getUserSign();
        if (userSign != null) {
            stmt.bindString(10, userSign);
        }
 
        Integer vipFlag = entity.getVipFlag();
        if (vipFlag != null) {
            stmt.bindLong(11, vipFlag);
        }
 
        Double recharge = entity.getRecharge();
        if (recharge != null) {
            stmt.bindDouble(12, recharge);
        }
 
        Integer integralRemaining = entity.getIntegralRemaining();
        if (integralRemaining != null) {
            stmt.bindLong(13, integralRemaining);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so a query whose columns start at
        // offset 5 finds _id at cursor column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Arguments must follow the UserInfo constructor's parameter order exactly; with offset 5,
        // username comes from cursor column 8 and integralRemaining from column 17. Each NULL
        // column becomes a null field rather than 0 or an empty string.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // stuId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nickName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // email
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // headPicMax
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userSign
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // vipFlag
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // recharge
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // integralRemaining
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Refills an existing object in place; every field is overwritten, including with null, so
        // no stale value from before the read survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStuId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHeadPicMax(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserSign(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVipFlag(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setRecharge(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setIntegralRemaining(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Stores the AUTOINCREMENT row id on the entity so later updates and deletes address the
        // row just inserted.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // False for a profile that has not been inserted yet, since only an insert or a read sets
        // the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to issue updates for UserInfo rows.
        return true;
    }
    
}
