// Stand-in for the BJY network client's call factory.
package com.baijiahulian.common.networkv2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BJNetRequestManager {
    public BJNetRequestManager(BJNetworkClient client) {
    }

    public BJNetCall newPostCall(String url, BJRequestBody body, Map<String, String> headers) {
        return new BJNetCall(url, body.params, null);
    }

    public BJNetCall newDownloadCall(String url, File target, Map<String, String> headers) {
        return new BJNetCall(url, new HashMap<String, String>(), target);
    }
}
