package com.peltano.peg.lite.app.event;

/**
 * The countdown dialog of a mode screen has run out and closed.
 */
public class DialogDismissEvent {
    private boolean dismissed;

    public DialogDismissEvent setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
        return this;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public boolean isPositive() {
        return dismissed;
    }

    public boolean isSuccess() {
        return dismissed;
    }
}
