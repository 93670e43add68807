package com.ixtavan.baijiashilian.liveplayer;

/**
 * Live stream player handle of a room; playback rooms have none.
 */
public class LivePlayer {
}
