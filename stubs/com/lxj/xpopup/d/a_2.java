// Stand-in for the XPopup library: called when the cancel button of a confirm popup is tapped.
package com.lxj.xpopup.d;

public interface a_2 {
    void onCancel();
}
