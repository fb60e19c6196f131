// Stand-in for the XPopup library: the behaviour flags a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** Dismiss a list popup once an item is picked. */
    public boolean d = true;
    /** Focus the input field and open the keyboard when an input popup shows. */
    public boolean autoOpenSoftInput;
}
