package com.dravadex.yunduoketang.view.event;

/**
 * The booking cart changed.
 */
public class MeetChangeEvent {
}
