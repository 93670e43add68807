/*
 * Chat message subtype that adds only a public no-argument constructor to AbsChatMessage.
 */
package com.gensee.rtdemo.chat;

/**
 * 公共消息实体
 *
 */
public class PublicMessage extends AbsChatMessage {

    public PublicMessage() {

    }


}
