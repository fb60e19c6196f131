/*
 * Fragment that inflates R.layout.fragment_sleep_help and wires its Dagger component, with no data
 * handling: initData, setData and the loading and kill callbacks are empty. showMessage and
 * launchActivity hand off to ArmsUtils after a null check.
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
import com.peltano.peg.lite.di.component.DaggerSleepHelpComponent;
import com.peltano.peg.lite.di.module.SleepHelpModule;
import com.peltano.peg.lite.mvp.contract.PlainContract;
import com.peltano.peg.lite.mvp.presenter.SleepHelpPresenter;

public class SleepHelpFragment extends BaseFragment<SleepHelpPresenter> implements PlainContract.View2 {

    public static SleepHelpFragment create() {
        return new SleepHelpFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The app component is passed through the builder step named initialize, then a
        // SleepHelpModule holding this fragment; inject(this) runs last, so injected fields are
        // set only once build() succeeds.
        DaggerSleepHelpComponent
                .builder()
                .initialize(appComponent)
                .sleepHelpModule(new SleepHelpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Passing container with attachToRoot false gives the layout its parent's layout params
        // without adding it to the container.
        return inflater.inflate(R.layout.fragment_sleep_help, container, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails in checkNotNull before any launch.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
