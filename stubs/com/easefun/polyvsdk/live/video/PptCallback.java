// Stand-in for the Polyv live SDK's PPT callback type (no members are used).
package com.easefun.polyvsdk.live.video;

public interface PptCallback { }
