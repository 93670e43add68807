/*
 * Maps one page of a course's live modules from JSON. The reply nests twice: data is a DataBeanX
 * holding paging info and the module list. Each module also carries view state that the list
 * screen sets on it, and that state is kept out of the JSON.
 */
package com.dravadex.yunduoketang.net.response.bean;

import android.view.View;

import java.util.List;

/**
 * One page of a course's live modules.
 */
public class MeetLiveModuleBean {
    private int flag;
    private String msg;
    private DataBeanX data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * The X suffix keeps this wrapper apart from the inner DataBean module type.
     */
    public static class DataBeanX {
        private int pageCount;
        /**
         * Tells whether another page can be requested; pageCount gives the total number of pages.
         */
        private boolean hasNext;
        private List<DataBean> data;

        public int getPageCount() {
            return pageCount;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A module; adapter, moreTv and onclick (true = collapsed) are view state kept by the list.
         */
        public static class DataBean {
            private int id;
            private String name;
            /**
             * transient makes Gson skip these fields, so parsing never fills them and they start
             * as null until the list sets them.
             */
            public transient Object adapter;
            public transient View moreTv;
            /**
             * Starts true because Gson builds the object through the implicit no-arg constructor,
             * which keeps this initializer; a module therefore starts collapsed. Holding a View
             * here keeps that view alive as long as the bean.
             */
            public transient boolean onclick = true;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
