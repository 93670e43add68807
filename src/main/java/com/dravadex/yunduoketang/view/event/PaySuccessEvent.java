package com.dravadex.yunduoketang.view.event;

/**
 * A payment succeeded.
 */
public class PaySuccessEvent {
}
