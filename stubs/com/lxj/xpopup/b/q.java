// Stand-in for the XPopup library: the centre popup base class (content at most 80 % of the screen width).
package com.lxj.xpopup.b;

import android.content.Context;

import com.lxj.xpopup.a.a_2;
import com.lxj.xpopup.core.BasePopupView;

public abstract class q extends BasePopupView {

    public q(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected a_2 getPopupAnimator() {
        return new a_2(contentContainer);
    }
}
