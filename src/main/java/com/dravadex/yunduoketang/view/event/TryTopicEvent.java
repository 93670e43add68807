package com.dravadex.yunduoketang.view.event;

/**
 * Start a trial test from the course detail.
 */
public class TryTopicEvent {
}
