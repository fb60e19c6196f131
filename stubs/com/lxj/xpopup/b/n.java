// Stand-in for the XPopup library: the centre popup base class that list popups extend.
package com.lxj.xpopup.b;

import android.content.Context;

public abstract class n extends q {

    public n(Context context) {
        super(context);
    }
}
