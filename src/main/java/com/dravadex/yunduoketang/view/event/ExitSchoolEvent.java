package com.dravadex.yunduoketang.view.event;

/**
 * The user left the school; the app returns to school choice.
 */
public class ExitSchoolEvent {
}
