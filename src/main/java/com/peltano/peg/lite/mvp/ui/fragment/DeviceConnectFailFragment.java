/*
 * Shows a layout with a title text, a back control and a retry button. Retry replaces this
 * fragment with a new DeviceSearchResultFragment, whose initData starts a scan again. The
 * remaining View2 callbacks are either empty or forward messages and intents to ArmsUtils after a
 * null check.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.BaseFragment;
import com.peltano.peg.lite.di.component.DaggerDeviceConnectFailComponent;
import com.peltano.peg.lite.di.module.DeviceConnectFailModule;
import com.peltano.peg.lite.mvp.contract.BareContract;
import com.peltano.peg.lite.mvp.presenter.DeviceConnectFailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class DeviceConnectFailFragment extends BaseFragment<DeviceConnectFailPresenter> implements BareContract.View2 {

    //region ******************************* 成员变量 *****************************************
    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    //endregion

    //region ******************************* 构造 *****************************************
    public static DeviceConnectFailFragment newInstance() {
        return new DeviceConnectFailFragment();
    }
    //endregion

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger graph, with this fragment given to the module as its view.
        DaggerDeviceConnectFailComponent.builder().setAppComponent(appComponent).setDeviceConnectFailModule(new DeviceConnectFailModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_connect_fail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onError() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Returning true reports swipe-back as turned off for this screen, unlike the search screen,
     * which defers to the base class.
     */
    @Override
    public boolean isSwipeBackDisabled() {
        return true;
    }

    @OnClick({R.id.common_back_iv, R.id.device_connect_fail_bt})
    public void onViewClicked(View view) {
        // Unlike the other fragments in this package, this handler checks no presenter, since
        // neither branch uses one.
        switch (view.getId()) {
            case R.id.common_back_iv:
                //点击了返回
                break;
            case R.id.device_connect_fail_bt:
                //点击了重试
                replaceFragment(DeviceSearchResultFragment.newInstance(),true);
                break;
            default:
                break;
        }
    }
}
