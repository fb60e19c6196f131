// Stand-in for the XPopup list adapter library: the row holder.
package com.lxj.easyadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class i extends RecyclerView.ViewHolder {

    public i(View itemView) {
        super(itemView);
    }

    /** Sets the text of the view {@code viewId} in this row. */
    public i a(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
