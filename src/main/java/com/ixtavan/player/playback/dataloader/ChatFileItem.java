/*
 * Plain public offsets; nothing here checks that start precedes end.
 */
package com.ixtavan.player.playback.dataloader;

/**
 * Time range (seconds from the start of the class) covered by one chat segment file.
 */
public class ChatFileItem {
    public int startOffset;
    public int endOffset;
}
