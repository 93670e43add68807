/*
 * Only getBeanFromJsonStr creates instances, and the fields have no setters. Callers read type to
 * tell messages apart and read data only for messages that carry one.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.util.JsonUtil;

/**
 * A message from the question page's script, e.g. {"type":"GETANSWER","data":{"answer":"A"}}.
 */
public class WebCallBackBean {
    private String type;
    private DataBean data;

    /**
     * The parsed message, or null when the text is not such JSON.
     */
    public static WebCallBackBean getBeanFromJsonStr(String json) {
        try {
            // Any runtime exception from parsing, such as malformed text, is caught here, so
            // callers must null-check the result instead of handling an exception.
            return JsonUtil.json2Bean(json, WebCallBackBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getType() {
        return type;
    }

    public DataBean getData() {
        // Null for a message that has no data object.
        return data;
    }

    public static class DataBean {
        private String answer;

        public String getAnswer() {
            return answer;
        }
    }
}
