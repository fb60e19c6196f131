package com.peltano.peg.lite.app.event;

/**
 * Sticky: whether unread messages wait (the mode screens show the unread mark while it is true).
 */
public class HasMessageEvent {
    private boolean hasNewMessage;

    public HasMessageEvent setHasNewMessage(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
        return this;
    }

    public boolean hasNewMessage() {
        return hasNewMessage;
    }
}
