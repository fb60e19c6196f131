/*
 * Asks for a device authorization. It receives a MAC address and an authorising user id as
 * arguments, and on send packs them with the stored token, user id and name into a GlassBindAsk
 * for the presenter. Cancel takes the same path as onBindSuccess, which unwinds the
 * glass_bind_tree back stack and shows DeviceBindedFragment. The back icon shows a reminder toast
 * instead of navigating, and swipe-back is turned off.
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

import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.BaseFragment;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.di.component.DaggerDeviceAuthorComponent;
import com.peltano.peg.lite.mvp.contract.GlassBindContract;
import com.peltano.peg.lite.mvp.model.entity.GlassBindAsk;
import com.peltano.peg.lite.mvp.presenter.DeviceAuthorPresenter;

public class DeviceAuthorFragment extends BaseFragment<DeviceAuthorPresenter> implements GlassBindContract.View2 {

    /**
     * PARAM1 carries the MAC address and PARAM2 the authorising user id, so newInstance's
     * parameter order must match.
     */
    private static final String ARG_PARAM1 = "PARAM1";
    private static final String ARG_PARAM2 = "PARAM2";

    private String macAddr;
    private String authUserId;

    /**
     * param1 becomes macAddr and param2 becomes authUserId once the fragment is attached.
     */
    public static DeviceAuthorFragment newInstance(String param1, String param2) {
        DeviceAuthorFragment fragment = new DeviceAuthorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerDeviceAuthorComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_author, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read in onAttach, before the view is built, so both values are set before any click;
        // without arguments both stay null and GlassBindAsk receives nulls.
        if (getArguments() != null) {
            macAddr = getArguments().getString(ARG_PARAM1);
            authUserId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Shown as a snackbar through ArmsUtils, not as a toast.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.device_author_cancel, R.id.device_author_send, R.id.device_author_back_iv})
    public void onViewClicked(View view) {
        // Clicks are ignored while mPresenter is null.
        if (mPresenter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.device_author_cancel:
                // Cancel reuses the success navigation and leaves this screen the same way a
                // completed bind does.
                onBindSuccess();
                break;
            case R.id.device_author_send:
                GlassBindAsk param = new GlassBindAsk();
                param.setAuthUserId(authUserId);
                param.setMacAddr(macAddr);
                // Token, user id and name are read by key from mContext at click time, not cached in
                // the fragment.
                param.setToken(com.jess.arms.utils.DataHelper.getStringSF(mContext, "token"));
                param.setUserId(com.jess.arms.utils.DataHelper.getStringSF(mContext, "userid"));
                param.setUserName(com.jess.arms.utils.DataHelper.getStringSF(mContext, "name"));
                mPresenter.authorizeDevice(param);
                break;
            case R.id.device_author_back_iv:
                // The back icon does not navigate; it shows the device_author_reminder string.
                ToastUtils.showCenteredToastById(mContext, R.string.device_author_reminder, 0);
                break;
        }
    }

    @Override
    public boolean isSwipeBackDisabled() {
        // Returning true turns off swipe-back for this screen.
        return true;
    }

    @Override
    public void onBindSuccess() {
        // getActivity() is null after detach, and navigation is then skipped.
        if (getActivity() == null) {
            return;
        }
        // Pops every entry down to and including glass_bind_tree, so back does not return into the
        // binding flow, before DeviceBindedFragment replaces the content.
        getActivity().getSupportFragmentManager().popBackStack("glass_bind_tree", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(DeviceBindedFragment.newInstance(), false);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void killMyself() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
