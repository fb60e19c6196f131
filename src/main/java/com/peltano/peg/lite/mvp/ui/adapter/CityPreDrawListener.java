/*
 * One-shot pre-draw callback that copies the measured height of a row's city label into its
 * CityAdapter. It then unregisters itself, so each bind measures only once.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.view.ViewTreeObserver;

import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;

class CityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final CityAdapter adapter;
    final BaseViewHolder holder;

    CityPreDrawListener(CityAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        adapter.itemHeight = holder.itemView.findViewById(R.id.city_content).getMeasuredHeight();
        holder.itemView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets the pending frame draw.
        return true;
    }
}
