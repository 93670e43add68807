package com.dravadex.yunduoketang.view.event;

/**
 * The booking cart was submitted.
 */
public class MeetCommitEvent {
}
