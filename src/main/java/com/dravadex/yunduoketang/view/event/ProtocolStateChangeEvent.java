package com.dravadex.yunduoketang.view.event;

/**
 * The user signed or refused a protocol.
 */
public class ProtocolStateChangeEvent {
}
