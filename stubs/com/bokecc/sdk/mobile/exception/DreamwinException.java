// Stand-in for the CC VOD SDK's play/download error.
package com.bokecc.sdk.mobile.exception;

public class DreamwinException extends Exception {
    public DreamwinException(String message) { super(message); }
}
