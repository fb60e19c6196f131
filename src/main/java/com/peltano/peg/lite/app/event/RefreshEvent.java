package com.peltano.peg.lite.app.event;

/**
 * The main screen's content should be refreshed.
 */
public class RefreshEvent {
    private boolean refresh;

    public RefreshEvent setRefresh(boolean refresh) {
        this.refresh = refresh;
        return this;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
