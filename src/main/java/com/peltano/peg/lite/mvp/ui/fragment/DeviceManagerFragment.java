/*
 * Shows the device manager layout and nothing more. It takes no arguments and loads no data.
 * Messages and activity launches go through ArmsUtils, and the loading, data and close callbacks
 * are left empty. Its presenter comes from a Dagger component built in setupFragmentComponent.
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
import com.peltano.peg.lite.di.component.DaggerDeviceManagerComponent;
import com.peltano.peg.lite.di.module.DeviceManagerModule;
import com.peltano.peg.lite.mvp.contract.PlainViewContract;
import com.peltano.peg.lite.mvp.presenter.DeviceManagerPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class DeviceManagerFragment extends BaseFragment<DeviceManagerPresenter> implements PlainViewContract.View2 {



    /**
     * Takes no arguments, so there is no bundle state to read back in any lifecycle step.
     */
    public static DeviceManagerFragment newInstance(){

        DeviceManagerFragment fragment = new DeviceManagerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter is assigned through this component's inject call, so this must run before the
        // presenter is used.
        DaggerDeviceManagerComponent.builder()
                .appComponent(appComponent)
                .deviceManagerModule(new DeviceManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_manager, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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
