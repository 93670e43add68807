package com.dravadex.yunduoketang.view.event;

/**
 * The course detail's data changed; its tabs refresh their hints.
 */
public class TabChangeEvent {
}
