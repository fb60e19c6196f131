// Stand-in for the XPopup library: the animation a popup's content is shown with (fade and grow in).
package com.lxj.xpopup.a;

import android.view.View;

public class a_2 {

    protected final View target;

    public a_2(View target) {
        this.target = target;
    }

    public void animateShow() {
        target.setAlpha(0f);
        target.setScaleX(0.9f);
        target.setScaleY(0.9f);
        target.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
