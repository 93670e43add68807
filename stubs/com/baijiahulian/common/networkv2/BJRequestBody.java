// Stand-in for the BJY network client's request body (form fields).
package com.baijiahulian.common.networkv2;

import java.util.Map;

public class BJRequestBody {
    final Map<String, String> params;

    private BJRequestBody(Map<String, String> params) {
        this.params = params;
    }

    public static BJRequestBody createWithFormEncode(Map<String, String> params) {
        return new BJRequestBody(params);
    }
}
