package com.dravadex.yunduoketang.view.event;

/**
 * Open the sign-in screen.
 */
public class ToLoginEvent {
}
