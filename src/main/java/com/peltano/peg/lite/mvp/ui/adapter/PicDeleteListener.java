/*
 * Click handler for a picture's delete button. It forwards the position captured at bind time to
 * HelpPicAdapter's callback and does nothing when no callback is set.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.view.View;

class PicDeleteListener implements View.OnClickListener {

    final HelpPicAdapter owner;
    final int position;

    PicDeleteListener(HelpPicAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (owner.callback != null) {
            owner.callback.removeAt(position);
        }
    }
}
