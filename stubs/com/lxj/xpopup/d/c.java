// Stand-in for the XPopup library: called when the confirm button of a popup is tapped.
package com.lxj.xpopup.d;

public interface c {
    void a();
}
