/*
 * Fragment whose view is just an inflated layout. setupFragmentComponent builds a Dagger component
 * from the app component and a module given this fragment, then injects this fragment. showMessage
 * and launchActivity reject null, then pass the message to ArmsUtils as a snackbar or the intent
 * to ArmsUtils to start. The loading, data and close callbacks are empty, so presenter calls to
 * them have no effect.
 */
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
import com.peltano.peg.lite.di.component.DaggerTimeToAdjustComponent;
import com.peltano.peg.lite.di.module.TimeToAdjustModule;
import com.peltano.peg.lite.mvp.contract.OpaqueContract;
import com.peltano.peg.lite.mvp.presenter.TimeToAdjustPresenter;

public class TimeToAdjustFragment extends BaseFragment<TimeToAdjustPresenter> implements OpaqueContract.View2 {

    public static TimeToAdjustFragment newInstance() {
        // No arguments bundle is set, so the fragment carries no start-up state.
        TimeToAdjustFragment fragment = new TimeToAdjustFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // A new component is built on each call, and its module receives this fragment as the
        // view.
        DaggerTimeToAdjustComponent
                .builder()
                .appComponent(appComponent)
                .timeToAdjustModule(new TimeToAdjustModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_time_to_adjust, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, so no start is attempted.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Events passed in are ignored; the body is empty.
     */
    @Override
    public void setData(@Nullable Object usbEvent) {

    }
}
