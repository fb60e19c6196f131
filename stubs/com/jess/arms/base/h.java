// Stand-in for the MVPArms framework: the holder of DefaultAdapter (a: bind a row; b: release it).
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class h<T> extends RecyclerView.ViewHolder {
    public h(View itemView) {
        super(itemView);
    }

    public abstract void a(T data, int position);

    protected void b() {
    }
}
