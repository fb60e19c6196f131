package com.peltano.peg.lite.app.event;

/**
 * The glasses were unbound from the user.
 */
public class GlassStateEvent {
    private boolean unbound;

    public GlassStateEvent setUnbound(boolean unbound) {
        this.unbound = unbound;
        return this;
    }

    public boolean isUnbound() {
        return unbound;
    }
}
