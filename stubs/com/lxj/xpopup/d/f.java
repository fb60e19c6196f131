// Stand-in for the XPopup library: receives the position and text of the item picked in a list popup.
package com.lxj.xpopup.d;

public interface f {
    void a(int position, String text);
}
