// Stand-in for the BJY network client's download callback.
package com.baijiahulian.common.networkv2;

import java.io.File;

public interface BJDownloadCallback {
    void onProgress(long current, long total);

    void onDownloadFinish(BJResponse response, File file);

    void onFailure(HttpException e);
}
