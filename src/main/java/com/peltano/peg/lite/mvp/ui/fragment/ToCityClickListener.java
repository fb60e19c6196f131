/*
 * When a row in the list tied to toCityPopWindow is tapped, closes that popup and puts the tapped
 * entry into the mToCity field.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ToCityClickListener implements BaseQuickAdapter.OnItemClickListener {

    final AddStrokeFragment fragment;

    ToCityClickListener(AddStrokeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If the popup was never created, closing is skipped but the text is still set.
        if (fragment.toCityPopWindow != null) {
            fragment.toCityPopWindow.dissmiss();
        }
        // The data item must be a CharSequence or the cast throws, and a position outside the data
        // throws from get().
        fragment.mToCity.setText((CharSequence) (adapter.getData().get(position)));
    }
}
