package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltano.peg.lite.R;

/**
 * The start button of a arrival-city day: the presenter opens the running screen if the glasses
 * are connected.
 */
class ToCityItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final JetLagSchemeFragment fragment;

    ToCityItemChildClickListener(JetLagSchemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (fragment.mPresenter != null && view.getId() == R.id.jet_lag_active_start_bt) {
            fragment.mPresenter.startPlan();
        }
    }
}
