// Stand-in for the XPopup list adapter library: called when a row is tapped.
package com.lxj.easyadapter.f;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface c {
    void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
}
