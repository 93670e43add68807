// Stand-in for the BJY live SDK error value.
package com.baijiahulian.livecore.context;

public class LPError extends Exception {
    private final int code;

    public LPError(int code, String message) {
        super(message);
        this.code = code;
    }

    public LPError(int code, Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
