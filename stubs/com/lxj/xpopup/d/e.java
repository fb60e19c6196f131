// Stand-in for the XPopup library: receives the text of an input popup when it is confirmed.
package com.lxj.xpopup.d;

public interface e {
    void a(String text);
}
