package com.peltano.peg.lite.app.listener;

/**
 * Called when a popup is cancelled or closed.
 */
public interface DismissListener {
    void onDismiss();
}
