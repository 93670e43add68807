/*
 * Parses one page of a paged recorded-files response into a status wrapper, a Data page summary
 * and a list of Content items. jsonToObject first checks the top-level status: only the exact text
 * "success" leads to parsing, and any other value becomes an exception that carries the server
 * message or the code. On success it walks the contents array in order and builds one Content per
 * element. It then reads the paging counters and assembles Data and the outer entity. All three
 * classes are Serializable, and page is the only field that is not final.
 */
package com.easefun.polyvsdk.live.chat.playback.api.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 直播回放实体类
 */
public class PolyvLiveRecordFilesEntity implements Serializable {

    /**
     * 状态码
     */
    public final int code;
    /**
     * 状态信息
     */
    public final String status;
    /**
     * 信息
     */
    public final String message;
    /**
     * 数据
     */
    public final Data data;

    /**
     * Starts at 1 and is never set by jsonToObject, so it keeps that value unless a caller changes
     * it; it is separate from data.pageNumber, which comes from the response.
     */
    public int page = 1;

    /**
     * Stores the parts unchanged; data can be any Data, including one built by hand.
     */
    public PolyvLiveRecordFilesEntity(int code, String status, String message, Data data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Compared case-sensitively, so "Success" or "SUCCESS" counts as a failure.
     */
    private static final String STATUS_SUCCESS = "success";

    /**
     * Throws for malformed JSON and for any status other than success, so a caller gets either a
     * built entity or an exception.
     */
    public static PolyvLiveRecordFilesEntity jsonToObject(String json) throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        /**
         * 状态码
         */
        int code = jsonObject.optInt("code");
        /**
         * 状态信息
         */
        String status = jsonObject.optString("status");
        /**
         * 信息
         */
        String message = jsonObject.optString("message");

        // The status alone decides the branch: code is read but never compared, so a response with
        // any code and status "success" is parsed.
        if (STATUS_SUCCESS.equals(status)) {
            /**
             * 数据
             */
            JSONObject dataObject = jsonObject.optJSONObject("data");

            // pageNumber and totalItems read as 0 when absent.
            int pageNumber = dataObject.optInt("pageNumber");
            int totalItems = dataObject.optInt("totalItems");
            // A new ArrayList per call keeps the Content items in response order, and being
            // Serializable it lets Data serialize with its items.
            List<Content> contents = new ArrayList<>();
            JSONArray contentsJsonArray = dataObject.optJSONArray("contents");
            // One Content is added per array element, so an empty contents array yields an empty
            // list rather than null.
            for (int i = 0; i < contentsJsonArray.length(); i++) {
                JSONObject contentObject = contentsJsonArray.optJSONObject(i);

                // String keys use optString, so a missing key gives "" rather than null; only
                // channelSessionId is cleaned up further.
                String videoId = contentObject.optString("videoId");
                String videoPoolId = contentObject.optString("videoPoolId");
                String userId = contentObject.optString("userId");
                // channelId stays a long here, unlike the channel entity, which turns its
                // channelId into text.
                long channelId = contentObject.optLong("channelId");
                String title = contentObject.optString("title");
                String firstImage = contentObject.optString("firstImage");
                String duration = contentObject.optString("duration");
                String myBr = contentObject.optString("myBr");
                String qid = contentObject.optString("qid");
                // Numeric keys use optInt or optLong, so a missing or non-numeric value reads as
                // 0.
                int seed = contentObject.optInt("seed");
                int ordertime = contentObject.optInt("ordertime");
                long createdTime = contentObject.optLong("createdTime");
                long lastModified = contentObject.optLong("lastModified");
                String asDefault = contentObject.optString("asDefault");
                String url = contentObject.optString("url");
                String channelSessionId = contentObject.optString("channelSessionId");
                // Same cleanup as the session id in the channel entity: an empty or "null" text
                // becomes a real null.
                channelSessionId = "null".equals(channelSessionId) || channelSessionId.equals("") ? null : channelSessionId;
                String mergeInfo = contentObject.optString("mergeInfo");
                // This per-item status goes into Content.status and has nothing to do with the
                // top-level status checked above.
                String fileStatus = contentObject.optString("status");
                String fileUrl = contentObject.optString("fileUrl");
                String fileId = contentObject.optString("fileId");

                // The arguments follow the Content constructor's parameter order; most are
                // Strings, so a swap would compile silently.
                contents.add(new Content(
                        videoId,
                        videoPoolId,
                        userId,
                        channelId,
                        title,
                        firstImage,
                        duration,
                        myBr,
                        qid,
                        seed,
                        ordertime,
                        createdTime,
                        lastModified,
                        asDefault,
                        url,
                        channelSessionId,
                        mergeInfo,
                        fileStatus,
                        fileUrl,
                        fileId
                ));
            }
            // Paging values read as 0 or false when absent, and nothing here checks them against
            // each other or against the number of items read.
            int endRow = dataObject.optInt("endRow");
            int startRow = dataObject.optInt("startRow");
            boolean firstPage = dataObject.optBoolean("firstPage");
            boolean lastPage = dataObject.optBoolean("lastPage");
            int nextPageNumber = dataObject.optInt("nextPageNumber");
            int prePageNumber = dataObject.optInt("prePageNumber");
            int totalPages = dataObject.optInt("totalPages");

            // offset is read before limit, but Data's constructor takes limit first, and the call
            // below passes them in that order.
            int offset = dataObject.optInt("offset");
            int limit = dataObject.optInt("limit");


            return new PolyvLiveRecordFilesEntity(
                    code, status, message,
                    new Data(
                            pageNumber, totalItems, contents, endRow, startRow, firstPage, lastPage,
                            nextPageNumber, prePageNumber, totalPages, limit, offset));
        } else {
            // A non-empty message becomes the exception text; otherwise the text names the code,
            // so status "error" with message "" and code 400 gives "code is 400".
            throw new Exception(!TextUtils.isEmpty(message) ? message : "code is " + code);
        }
    }

    /**
     * Includes data, whose own text in turn prints every Content.
     */
    @Override
    public String toString() {
        return "PolyvLiveRecordFilesEntity{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", page=" + page +
                '}';
    }

    /**
     * 回放数据对应的内容
     */
    public static class Data implements Serializable {
        /**
         * 默认页数
         */
        public static final int DEFAULT_PAGE_NUMBER = 12;
        /**
         * 页数
         */
        public final int pageNumber;
        /**
         * 总item数
         */
        public final int totalItems;
        /**
         * 回放视频内容
         */
        public final List<Content> contents;
        /**
         * 尾行（不是最后一行，是总的）
         */
        public final int endRow;
        /**
         * 首行（不是第一行，是总的）
         */
        public final int startRow;
        /**
         * 是否为首页
         */
        public final boolean firstPage;
        /**
         * 是否为尾页
         */
        public final boolean lastPage;
        /**
         * 下一页的页数
         */
        public final int nextPageNumber;
        /**
         * 上一页的页数
         */
        public final int prePageNumber;
        /**
         * 总页数
         */
        public final int totalPages;
        /**
         * 偏移量
         */
        private final int offset;
        /**
         * 最大限制
         */
        public final int limit;

        /**
         * Keeps every value as given; contents is stored by reference, so later changes to that
         * list show through this Data.
         */
        public Data(int pageNumber, int totalItems, List<Content> contents, int endRow, int startRow, boolean firstPage, boolean lastPage, int nextPageNumber, int prePageNumber, int totalPages, int limit, int offset) {
            this.pageNumber = pageNumber;
            this.totalItems = totalItems;
            this.contents = contents;
            this.endRow = endRow;
            this.startRow = startRow;
            this.firstPage = firstPage;
            this.lastPage = lastPage;
            this.nextPageNumber = nextPageNumber;
            this.prePageNumber = prePageNumber;
            this.totalPages = totalPages;
            this.limit = limit;
            this.offset = offset;
        }

        /**
         * Prints offset as well, even though the field is private and this class offers no other
         * way to read it.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "pageNumber=" + pageNumber +
                    ", totalItems=" + totalItems +
                    ", contents=" + contents +
                    ", endRow=" + endRow +
                    ", startRow=" + startRow +
                    ", firstPage=" + firstPage +
                    ", lastPage=" + lastPage +
                    ", nextPageNumber=" + nextPageNumber +
                    ", prePageNumber=" + prePageNumber +
                    ", totalPages=" + totalPages +
                    ", limit=" + limit +
                    ", offset=" + offset +
                    '}';
        }
    }

    /**
     * 回放视频内容
     */
    public static class Content implements Serializable {
        /**
         * 回放视频id
         */
        public final String videoId;
        /**
         * 视频库id
         */
        public final String videoPoolId;
        /**
         * 用户id
         */
        public final String userId;
        /**
         * 频道id
         */
        public final long channelId;
        /**
         * 视频标题
         */
        public final String title;
        /**
         * 视频封面
         */
        public final String firstImage;
        /**
         * 视频时长
         */
        public final String duration;
        /**
         * These four fields hold the item's keys of the same names as read, with "" or 0 when a
         * key is missing.
         */
        public final String myBr;
        public final String qid;
        public final int seed;
        public final int ordertime;
        /**
         * 创建时间
         */
        public final long createdTime;
        /**
         * 上次修改时间
         */
        public final long lastModified;
        /**
         * 是否默认
         */
        public final String asDefault;
        /**
         * Holds the item's url key as read, "" when absent.
         */
        public final String url;
        /**
         * 频道会话id
         */
        public final String channelSessionId;
        /**
         * Holds the item's mergeInfo key as raw text; it is not parsed any further here.
         */
        public final String mergeInfo;
        /**
         * 状态
         */
        public final String status;
        /**
         * 文件地址
         */
        public final String fileUrl;
        /**
         * 文件id
         */
        public final String fileId;

        /**
         * Stores every argument unchanged; the null cleanup of channelSessionId happens only in
         * jsonToObject, so a Content built directly here can hold "" or "null".
         */
        public Content(String videoId, String videoPoolId, String userId, long channelId, String title, String firstImage, String duration, String myBr, String qid, int seed, int ordertime, long createdTime, long lastModified, String asDefault, String url, String channelSessionId, String mergeInfo, String status, String fileUrl, String fileId) {
            this.videoId = videoId;
            this.videoPoolId = videoPoolId;
            this.userId = userId;
            this.channelId = channelId;
            this.title = title;
            this.firstImage = firstImage;
            this.duration = duration;
            this.myBr = myBr;
            this.qid = qid;
            this.seed = seed;
            this.ordertime = ordertime;
            this.createdTime = createdTime;
            this.lastModified = lastModified;
            this.asDefault = asDefault;
            this.url = url;
            this.channelSessionId = channelSessionId;
            this.mergeInfo = mergeInfo;
            this.status = status;
            this.fileUrl = fileUrl;
            this.fileId = fileId;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "videoId='" + videoId + '\'' +
                    ", videoPoolId='" + videoPoolId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", channelId=" + channelId +
                    ", title='" + title + '\'' +
                    ", firstImage='" + firstImage + '\'' +
                    ", duration='" + duration + '\'' +
                    ", myBr='" + myBr + '\'' +
                    ", qid='" + qid + '\'' +
                    ", seed=" + seed +
                    ", ordertime=" + ordertime +
                    ", createdTime=" + createdTime +
                    ", lastModified=" + lastModified +
                    ", asDefault='" + asDefault + '\'' +
                    ", url='" + url + '\'' +
                    ", channelSessionId='" + channelSessionId + '\'' +
                    ", mergeInfo='" + mergeInfo + '\'' +
                    ", status='" + status + '\'' +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", fileId='" + fileId + '\'' +
                    '}';
        }
    }

}
