// Stand-in for the BJY downloader's GET request.
package com.baijiahulian.downloader.request;

public class GetRequest {
    private final String baseUrl;

    public GetRequest(String url) {
        baseUrl = url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
