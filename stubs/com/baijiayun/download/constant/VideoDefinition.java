// Stand-in for the SDK's download definitions; the ordinal is the player's definition index.
package com.baijiayun.download.constant;

public enum VideoDefinition {SD, HD, SHD, _720P, _1080P, Audio}
