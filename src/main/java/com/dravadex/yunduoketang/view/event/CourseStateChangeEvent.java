package com.dravadex.yunduoketang.view.event;

/**
 * A course's state changed (bought, commented…); course views reload.
 */
public class CourseStateChangeEvent {
}
