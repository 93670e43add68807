package com.dravadex.yunduoketang.view.event;

/**
 * A new account signed in.
 */
public class RegisterLoginEvent {
}
