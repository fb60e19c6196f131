package com.peltano.peg.lite.app.event;

/**
 * Sticky: whether the user's messages have all been read.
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
