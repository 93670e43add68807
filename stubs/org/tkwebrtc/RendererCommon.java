// Stand-in for the Talk-cloud WebRTC fork's renderer constants.
package org.tkwebrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}
