/*
 * AbsChatMessage subtype whose overrides read and write the inherited sendUserId field directly.
 */
package com.gensee.rtdemo.chat;

public class SysMessage extends AbsChatMessage {

    @Override
    public long getSendUserId() {
        return sendUserId;
    }

    @Override
    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }
}
