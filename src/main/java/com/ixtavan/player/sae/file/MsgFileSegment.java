/*
 * Holds a file with the start and end offsets it covers, all in public final fields set once by
 * the constructor.
 */
package com.ixtavan.player.sae.file;

import java.io.File;

/**
 * A chat segment file and the time range (seconds from class start) it covers.
 */
public class MsgFileSegment {
    public final int startOffset;
    public final int endOffset;
    public final File file;

    public MsgFileSegment(int startOffset, int endOffset, File file) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.file = file;
    }
}
