package com.dravadex.yunduoketang.view.event;

/**
 * Asks the topic page to hand in the paper (time is up).
 */
public class AutoSubmitTopicEvent {
}
