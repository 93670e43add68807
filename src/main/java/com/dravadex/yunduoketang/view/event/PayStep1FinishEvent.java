package com.dravadex.yunduoketang.view.event;

/**
 * The first pay step is done; its screen closes.
 */
public class PayStep1FinishEvent {
}
