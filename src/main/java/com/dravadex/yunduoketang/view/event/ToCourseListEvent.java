package com.dravadex.yunduoketang.view.event;

/**
 * Switch the main screen to the course list.
 */
public class ToCourseListEvent {
}
