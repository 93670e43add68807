/*
 * Chat message subtype that adds only a public no-argument constructor to AbsChatMessage.
 */
package com.gensee.rtdemo.chat;

public class PublicChatMessage extends AbsChatMessage {


    public PublicChatMessage() {
    }

}
