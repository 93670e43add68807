// Stand-in for the Talk-cloud WebRTC fork's audio helper: the permission check asks the framework.
package org.tkwebrtc.voiceengine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class WebRtcAudioUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
