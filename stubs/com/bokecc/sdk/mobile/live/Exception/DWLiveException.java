// Stand-in for the CC live SDK's login/room error.
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {
    public DWLiveException(String message) { super(message); }
}
