package com.dravadex.yunduoketang.view.event;

/**
 * An hour was removed from the booking cart.
 */
public class MeetDeleteEvent {
}
