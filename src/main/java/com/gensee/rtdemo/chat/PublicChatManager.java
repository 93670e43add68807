/*
 * Keeps one PublicChatManager per process, created on first getIns call; locking on the class
 * keeps concurrent first calls from creating two.
 */
package com.gensee.rtdemo.chat;

public class PublicChatManager extends ChatManager{

    private static PublicChatManager publicChatManager;

    public static PublicChatManager getIns() {
        synchronized(PublicChatManager.class){
            if (publicChatManager == null) {
                publicChatManager = new PublicChatManager();
            }
        }

        return publicChatManager;
    }


}
