package com.dravadex.yunduoketang.view.event;

/**
 * The user signed in; screens reload for the user.
 */
public class LoginRefreshEvent {
}
