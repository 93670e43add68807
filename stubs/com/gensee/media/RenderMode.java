// Stand-in for the Gensee SDK's video render modes.
package com.gensee.media;

public enum RenderMode { RM_ADPT_XY, RM_FILL_XY }
