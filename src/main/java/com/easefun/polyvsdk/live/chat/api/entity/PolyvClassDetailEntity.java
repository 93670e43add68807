/*
 * Holds the details of a class or live channel (cover, publisher, like and view counts, name,
 * start time, status, description) together with an ordered list of nested ChannelMenu entries,
 * and lets both be passed through an Android Parcel. Each type writes its fields in one fixed
 * sequence in writeToParcel and reads them back in the same sequence in its Parcel constructor, so
 * the two must always be changed together. The menu list is written as a typed list and rebuilt
 * element by element through ChannelMenu.CREATOR. Fields of the outer class are final, while
 * ChannelMenu fields stay public and writable.
 */
package com.easefun.polyvsdk.live.chat.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PolyvClassDetailEntity implements Parcelable {

    /**
     * 频道菜单类型
     */
    public static class ChannelMenu implements Parcelable {
        /**
         * 描述
         */
        public static final String MENUTYPE_DESC = "desc";
        /**
         * 聊天
         */
        public static final String MENUTYPE_CHAT = "chat";
        /**
         * 文本
         */
        public static final String MENUTYPE_TEXT = "text";
        /**
         * 问答
         */
        public static final String MENUTYPE_QUIZ = "quiz";
        /**
         * iframe
         */
        public static final String MENUTYPE_IFRAME = "iframe";

        /**
         * 菜单类型
         */
        public String menuType;
        /**
         * 目录名称
         */
        public String name;
        /**
         * 排序
         */
        public int ordered;
        /**
         * 内容
         */
        public String content;

        /**
         * Stores the values exactly as given; menuType is not checked against the MENUTYPE
         * constants, so any string is accepted.
         */
        public ChannelMenu(String menuType, String name, int ordered, String content) {
            this.menuType = menuType;
            this.name = name;
            this.ordered = ordered;
            this.content = content;
        }

        /**
         * Reads string, string, int, string in the order writeToParcel writes them; swapping
         * either side would put values into the wrong fields.
         */
        protected ChannelMenu(Parcel in) {
            menuType = in.readString();
            name = in.readString();
            ordered = in.readInt();
            content = in.readString();
        }

        @Override
        public String toString() {
            return "ChannelMenu{" +
                    "menuType='" + menuType + '\'' +
                    ", name='" + name + '\'' +
                    ", ordered=" + ordered +
                    ", content='" + content + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must stay menuType, name, ordered, content to match the Parcel
            // constructor.
            dest.writeString(menuType);
            dest.writeString(name);
            dest.writeInt(ordered);
            dest.writeString(content);
        }

        /**
         * Android looks up this static CREATOR field to rebuild instances; the outer class also
         * passes it to createTypedArrayList.
         */
        public static final Creator<ChannelMenu> CREATOR = new Creator<ChannelMenu>() {
            @Override
            public ChannelMenu createFromParcel(Parcel in) {
                return new ChannelMenu(in);
            }

            @Override
            public ChannelMenu[] newArray(int size) {
                return new ChannelMenu[size];
            }
        };
    }

    /**
     * 封面
     */
    public final String coverImage;
    /**
     * 发布者
     */
    public final String publisher;
    /**
     * 点赞数
     */
    public final long likes;
    /**
     * 浏览数
     */
    public final long pageView;
    /**
     * 名称
     */
    public final String name;
    /**
     * 开始时间
     */
    public final String startTime;
    /**
     * 状态
     */
    public final String status;
    /**
     * 描述
     */
    public final String desc;
    /**
     * 频道目录
     */
    public final List<ChannelMenu> channelMenus;

    /**
     * The list reference is stored directly, so the final field fixes which list is held but not
     * its contents.
     */
    public PolyvClassDetailEntity(String coverImage, String publisher, long likes, long pageView, String name, String startTime, String status, String desc, List<ChannelMenu> channelMenus) {
        this.coverImage = coverImage;
        this.publisher = publisher;
        this.likes = likes;
        this.pageView = pageView;
        this.name = name;
        this.startTime = startTime;
        this.status = status;
        this.desc = desc;
        this.channelMenus = channelMenus;
    }

    /**
     * Mirrors writeToParcel: six strings and two longs in that exact order, then the menu list; a
     * null list written by writeTypedList comes back as null.
     */
    protected PolyvClassDetailEntity(Parcel in) {
        coverImage = in.readString();
        publisher = in.readString();
        likes = in.readLong();
        pageView = in.readLong();
        name = in.readString();
        startTime = in.readString();
        status = in.readString();
        desc = in.readString();
        channelMenus = in.createTypedArrayList(ChannelMenu.CREATOR);
    }

    @Override
    public String toString() {
        // channelMenus is appended through the list's own toString, which calls
        // ChannelMenu.toString for each entry.
        return "PolyvClassDetailEntity{" +
                "coverImage='" + coverImage + '\'' +
                ", publisher='" + publisher + '\'' +
                ", likes=" + likes +
                ", pageView=" + pageView +
                ", name='" + name + '\'' +
                ", startTime='" + startTime + '\'' +
                ", status='" + status + '\'' +
                ", desc='" + desc + '\'' +
                ", channelMenus=" + channelMenus +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor field for field, with likes and pageView
        // written as longs.
        dest.writeString(coverImage);
        dest.writeString(publisher);
        dest.writeLong(likes);
        dest.writeLong(pageView);
        dest.writeString(name);
        dest.writeString(startTime);
        dest.writeString(status);
        dest.writeString(desc);
        // Each ChannelMenu in the list is written by its own writeToParcel.
        dest.writeTypedList(channelMenus);
    }

    public static final Creator<PolyvClassDetailEntity> CREATOR = new Creator<PolyvClassDetailEntity>() {
        @Override
        public PolyvClassDetailEntity createFromParcel(Parcel in) {
            return new PolyvClassDetailEntity(in);
        }

        @Override
        public PolyvClassDetailEntity[] newArray(int size) {
            return new PolyvClassDetailEntity[size];
        }
    };
}
