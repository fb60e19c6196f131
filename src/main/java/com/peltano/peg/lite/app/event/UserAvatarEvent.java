package com.peltano.peg.lite.app.event;

/**
 * The user avatar on a mode screen was tapped: the main screen opens its side bar.
 */
public class UserAvatarEvent {
    private boolean open;

    public UserAvatarEvent setClicked(boolean open) {
        this.open = open;
        return this;
    }

    public UserAvatarEvent setShowUser(boolean open) {
        this.open = open;
        return this;
    }

    public boolean isOpen() {
        return open;
    }
}
