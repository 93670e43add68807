package com.ixtavan.baijiashilian.liveplayer;

/**
 * Information about one published stream.
 */
public class LivePlayerInfo {
}
