package com.peltano.peg.lite.app.callback;

/**
 * Called when the delete button of a picked picture in the help centre's grid is tapped.
 */
public interface HelpCenterRemoveCallback {
    void removeAt(int position);
}
