package com.peltano.peg.lite.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.BaseFragment;
import com.peltano.peg.lite.di.component.DaggerRefreshComponent;
import com.peltano.peg.lite.di.module.RefreshModule;
import com.peltano.peg.lite.mvp.contract.BlankContract;
import com.peltano.peg.lite.mvp.presenter.RefreshPresenter;

public class RefreshFragment extends BaseFragment<RefreshPresenter> implements BlankContract.View2 {

    /**
     * Returns a bare instance with no arguments Bundle, so nothing is passed in before it is
     * shown.
     */
    public static RefreshFragment create() {
        return new RefreshFragment();
    }

    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        // Builds a component whose RefreshModule holds this fragment and injects into it. The
        // presenter field is filled only after this runs.
        DaggerRefreshComponent
                .builder()
                .initialize(appComponent)
                .refreshModule(new RefreshModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_refresh, container, false);
    }

    @Override
    public void a(@Nullable Bundle bundle) {

    }

    @Override
    public void a_(@NonNull String message) {
        com.jess.arms.c.k.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.c.k.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }

    @Override
    public void a(@Nullable Object data) {

    }

    @Override
    public void b_() {

    }

    @Override
    public void e() {

    }

    @Override
    public void h_() {

    }
}
