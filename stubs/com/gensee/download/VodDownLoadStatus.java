// Stand-in for the Gensee SDK's download states.
package com.gensee.download;

public enum VodDownLoadStatus {
    BEGIN(0), START(1), FINISH(2), STOP(3), FAILED(4), DENY(5);
    private final int status;

    VodDownLoadStatus(int status) { this.status = status; }

    public int getStatus() { return status; }
}
