package com.peltano.peg.lite.app.event;

/**
 * Sticky: whether unread messages wait (the mode screens read isRead() true as "show the unread mark").
 */
public class HasMessageEvent {
    private boolean read;

    public HasMessageEvent setRead(boolean read) {
        this.read = read;
        return this;
    }

    public boolean isRead() {
        return read;
    }
}
