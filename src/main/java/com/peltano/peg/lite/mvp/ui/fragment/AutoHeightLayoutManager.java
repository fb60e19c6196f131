/*
 * LinearLayoutManager for the city list that sizes the RecyclerView from the adapter's fixed item
 * height instead of measuring children. It shows at most four rows, uses a 2dp strip when the list
 * is empty, and falls back to the default measurement when no height is known or measuring throws.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltano.peg.lite.mvp.ui.adapter.CityAdapter;

class AutoHeightLayoutManager extends LinearLayoutManager {

    final AddStrokeFragment fragment;
    final CityAdapter adapter;

    AutoHeightLayoutManager(AddStrokeFragment fragment, Context context, CityAdapter adapter) {
        super(context);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure off, RecyclerView calls this manager's onMeasure to size itself, which
        // is what lets the custom height below take effect.
        return false;
    }

    // auto fit the height, showing at most 4 items
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
            int heightSpec) {
        try {
            // An item height of zero or less means no usable row size yet, so default measuring is
            // used.
            if (null != adapter && adapter.getItemHeight() > 0) {
                final int width = View.MeasureSpec.getSize(widthSpec);
                // For example, an item height of 40 with 3 items gives 120; with 7 items the next
                // check caps it at 160.
                int height = adapter.getItemHeight() * state.getItemCount();

                if (state.getItemCount() > 4) {
                    height = adapter.getItemHeight() * 4;
                }

                // Zero items gives 0; 2dp replaces it only when the fragment has a context,
                // otherwise 0 stays.
                if (height == 0) {
                    if (fragment.getContext() != null) {
                        height = com.jess.arms.utils.ArmsUtils.dip2px(fragment.getContext(), 2);
                    }
                }

                // The width is the spec's size whatever its mode; only the height is computed.
                setMeasuredDimension(width, height);
            } else {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
            }
        } catch (Exception e) {
            // Any exception during the custom path falls back to the parent's measurement rather
            // than failing layout.
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
