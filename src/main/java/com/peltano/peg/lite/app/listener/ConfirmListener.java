package com.peltano.peg.lite.app.listener;

/**
 * Called when the user confirms a popup, with the popup's text (the entered text, the button's
 * label, or "").
 */
public interface ConfirmListener {
    void onConfirm(String content);
}
