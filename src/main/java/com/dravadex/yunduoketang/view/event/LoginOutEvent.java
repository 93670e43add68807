package com.dravadex.yunduoketang.view.event;

/**
 * The user signed out.
 */
public class LoginOutEvent {
}
