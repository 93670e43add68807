/*
 * Holds the result of a live-permission check: a flag and reason, access and replay details,
 * nested account and parameter objects, and three long user ids. Fields are package-private and
 * have only getters, so code outside the package can read them but not change them. The nested
 * replay record classes define equality by URL or record path alone, so hash-based collections
 * merge entries that share that value.
 */
package com.dravadex.yunduoketang.net.response.bean;

import androidx.annotation.Nullable;

import com.dravadex.yunduoketang.view.bean.ZsAuthBean;

import java.util.List;

public class CheckLivePermissionBean {

    String assessToken;
    int flag;
    String reason;
    String replayUrl;
    ZsAuthBean zsAuth;

    YunduoTky tkyAccount;
    YunduoCcLiveParams ccPaream;
    AllReplayUrl allReplayUrl;
    String publicUserName;
    long live_userId;
    long live_userZsId;
    long live_userGhId;

    public int getFlag() {
        return flag;
    }

    public String getReason() {
        return reason;
    }

    public String getAssessToken() {
        return assessToken;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public ZsAuthBean getZsAuth() {
        return zsAuth;
    }

    public YunduoTky getTkyAccount() {
        return tkyAccount;
    }

    public YunduoCcLiveParams getCcPaream() {
        return ccPaream;
    }

    public AllReplayUrl getAllReplayUrl() {
        return allReplayUrl;
    }

    public String getPublicUserName() {
        return publicUserName;
    }

    public long getLive_userGhId() {
        return live_userGhId;
    }

    public long getLive_userZsId() {
        return live_userZsId;
    }

    public long getLive_userId() {
        return live_userId;
    }

    /**
     * A non-static inner class whose record classes are inner too, so each record is tied to an
     * AllReplayUrl, which is tied to the enclosing bean.
     */
    public class AllReplayUrl {
        private List<RecordlistBean> recordlist;
        List<ZsRecord> zsRecordList;

        public List<ZsRecord> getZsRecordList() {
            return zsRecordList;
        }

        public List<RecordlistBean> getRecordlist() {
            return recordlist;
        }

        public class ZsRecord {

            String id;
            String url;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Equality uses url only, so records {id 1, url u} and {id 2, url u} are equal. A
             * non-ZsRecord or null argument returns false through instanceof. Both urls must be
             * non-null, or a NullPointerException is thrown.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (!(obj instanceof ZsRecord)) return false;
                ZsRecord rcItem = (ZsRecord) obj;
                return rcItem.url.equals(this.url);
            }

            /**
             * Hashes url alone to match equals, so equal records share a bucket; a null url throws
             * here.
             */
            @Override
            public int hashCode() {
                return url.hashCode();
            }
        }

        public class RecordlistBean {

            private String recordpath;
            private String starttime;

            public String getRecordpath() {
                return recordpath;
            }

            @Override
            public int hashCode() {
                return recordpath.hashCode();
            }

            /**
             * Uses the same rule as ZsRecord but keyed on recordpath, ignoring starttime. Two
             * entries with one path and different start times are equal, and a HashSet keeps only
             * the first added.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (!(obj instanceof RecordlistBean)) return false;
                RecordlistBean rcItem = (RecordlistBean) obj;
                return rcItem.recordpath.equals(this.recordpath);
            }
        }
    }
}
