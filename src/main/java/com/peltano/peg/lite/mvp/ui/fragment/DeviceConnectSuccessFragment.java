/*
 * Final screen of the glasses binding flow. On setup it stores the glasses' address, adds the
 * user's push tag and asks its presenter to start a delayed navigation. When returnToHome runs, it
 * pops the back stack entry named "glass_bind_tree" with everything above it, then shows the sleep
 * mode screen and posts a DeviceBindEvent. If the fragment state is already saved, the pendingPop
 * flag carries that request to the next onStart.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.BaseFragment;
import com.peltano.peg.lite.app.base.MyApplication;
import com.peltano.peg.lite.app.event.DeviceBindEvent;
import com.peltano.peg.lite.app.ble.PushTagUtils;
import com.peltano.peg.lite.di.component.DaggerDeviceConnectSuccessComponent;
import com.peltano.peg.lite.di.module.DeviceConnectSuccessModule;
import com.peltano.peg.lite.mvp.contract.RefreshContract;
import com.peltano.peg.lite.mvp.presenter.DeviceConnectSuccessPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.EventBus;

public class DeviceConnectSuccessFragment extends BaseFragment<DeviceConnectSuccessPresenter> implements RefreshContract.View2 {

    /**
     * Set in onAttach from the arguments. It stays null when the fragment has no arguments, and
     * becomes "" when the arguments lack the key.
     */
    private String macAddress;

    // 状态已保存时无法立即出栈，记录下来推迟到 onStart 中执行
    private boolean pendingPop = false;

    /**
     * The address travels in the arguments bundle under "PARAM1", so it survives fragment
     * recreation. onAttach reads it back under the same key.
     */
    public static DeviceConnectSuccessFragment newInstance(String macAddress) {
        DeviceConnectSuccessFragment fragment = new DeviceConnectSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM1", macAddress);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceConnectSuccessComponent.builder()
                .setAppComponent(appComponent)
                .setDeviceConnectSuccessModule(new DeviceConnectSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            macAddress = getArguments().getString("PARAM1", "");
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_connect_success, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 保存眼镜的 mac 地址
        DataHelper.setStringSF(mContext, "glass_mac_address", macAddress);

        PushTagUtils.addGlassUserTag(MyApplication.getInstance());

        if (mPresenter != null) {
            mPresenter.startDelayedNavigation();
        }
    }

    /**
     * 执行之前因状态已保存而推迟的出栈操作。
     */
    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared even when no activity is attached, so a deferred pop that finds no
        // activity is dropped, not retried.
        if (pendingPop) {
            if (getActivity() != null) {
                // POP_BACK_STACK_INCLUSIVE removes the named entry as well as every entry above
                // it. The boolean result is ignored, so refreshData runs even when no such entry
                // exists.
                getActivity().getSupportFragmentManager().popBackStackImmediate("glass_bind_tree", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                refreshData();
            }
            pendingPop = false;
        }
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
    public boolean isSwipeBackDisabled() {
        // Always true, so swipe-back is reported as disabled for this screen.
        return true;
    }

    @Override
    public void returnToHome() {
        // 状态已保存后调用 popBackStackImmediate 会抛 IllegalStateException，
        // 此时推迟到下次 onStart 时执行。
        if (getActivity() == null) {
            // Without an activity there is no fragment manager. The request is dropped and
            // pendingPop stays unset.
            return;
        }
        // The immediate branch here and the deferred branch in onStart run the same two steps in
        // the same order: pop first, then refresh.
        if (!isStateSaved()) {
            getActivity().getSupportFragmentManager().popBackStackImmediate("glass_bind_tree", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            refreshData();
        } else {
            // The refreshData call is deferred along with the pop, so the sleep mode screen and
            // DeviceBindEvent wait for onStart too.
            pendingPop = true;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void refreshData() {

        // Within this class it runs right after the bind back stack is popped, from both
        // returnToHome and onStart.
        replaceFragment(SleepModeFragment.newInstance(), false);
        // Posted after the replace call, on the default bus: the main screen sets up the bound glasses.
        EventBus.getDefault().post(new DeviceBindEvent().setSuccess(true));

    }

    @Override
    public void killMyself() {

    }

}
