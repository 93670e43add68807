package com.dravadex.yunduoketang.view.event;

/**
 * Leave the topic page.
 */
public class TopicBackEvent {
}
