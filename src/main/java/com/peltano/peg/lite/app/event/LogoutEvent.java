/*
 * Carries one flag, set through the chainable setLoggedOut and read back through isLogout.
 */
package com.peltano.peg.lite.app.event;

/**
 * The user logged out.
 */
public class LogoutEvent {
    private boolean loggedOut;

    public LogoutEvent setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
        return this;
    }

    public boolean isLogout() {
        return loggedOut;
    }
}
