// Stand-in for the CC VOD SDK's definition lookup callback.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.DreamwinException;

import java.util.HashMap;

public interface OnProcessDefinitionListener {
    void onProcessDefinition(HashMap<Integer, String> definitions);
    void onProcessException(DreamwinException e);
}
