package com.dravadex.yunduoketang.view.event;

/**
 * The course list changed; lists reload.
 */
public class CourseListChangedEvent {
}
