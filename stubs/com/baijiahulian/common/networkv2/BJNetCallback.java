// Stand-in for the BJY network client's request callback.
package com.baijiahulian.common.networkv2;

public interface BJNetCallback {
    void onFailure(HttpException e);

    void onResponse(BJResponse response);
}
