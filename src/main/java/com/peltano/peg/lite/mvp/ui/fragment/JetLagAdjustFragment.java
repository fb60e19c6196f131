/*
 * Shows the jet-lag adjustment home screen: a device-status icon and text, an avatar whose icon
 * reflects unread messages, and buttons that open other screens. After Dagger injection, initData
 * asks mPresenter to check unread messages. Device connection events from EventBus are turned into
 * presenter calls for states 6, 7 or 8, and showState and showSwitch are the contract methods that
 * change the status area and the avatar. Every presenter call is skipped while mPresenter is null.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.event.DeviceConnectEvent;
import com.peltano.peg.lite.app.event.DeviceConnectionStateEvent;
import com.peltano.peg.lite.app.event.UserAvatarEvent;
import com.peltano.peg.lite.di.component.DaggerJetLagAdjustComponent;
import com.peltano.peg.lite.mvp.contract.SwitchContract;
import com.peltano.peg.lite.mvp.presenter.JetLagAdjustPresenter;
import com.peltano.peg.lite.mvp.ui.activity.HelpCenterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JetLagAdjustFragment extends com.jess.arms.base.BaseFragment<JetLagAdjustPresenter>
                                      implements SwitchContract.View2 {

    @BindView(R.id.jet_lag_user)
    ImageView mUser;
    @BindView(R.id.jet_lag_state_picture)
    ImageView mStatePicture;
    @BindView(R.id.jet_lag_state_des)
    TextView mStateDes;
    @BindView(R.id.jet_lag_bt)
    Button jetLagButton;
    @BindView(R.id.jet_lag_refresh)
    TextView mRefresh;
    @BindView(R.id.jet_lag_sleep)
    TextView mSleep;


    public static JetLagAdjustFragment newInstance() {
        return new JetLagAdjustFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects into this
        // fragment, which is how mPresenter gets set.
        DaggerJetLagAdjustComponent.builder()
                .bindAppComponent(appComponent)
                .bindContractView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jet_lag_adjust, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshState();
    }

    @Override
    public void setData(@Nullable Object message) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 设备连接结果，更新UI
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void jetLagDeviceConnectEvent(DeviceConnectEvent latest){
        // POSTING runs this on whichever thread posted the event, so the presenter is called on
        // that thread. A null event does nothing; connected maps to state six and anything else to
        // state seven.
        if(mPresenter == null){
            return;
        }
        if(latest != null){
            if(latest.isConnected()){
                com.b.a.k.a("设备连接成功，更新UI");
                mPresenter.setStateSix();
            }else {
                com.b.a.k.a("设备连接失败，同样更新UI");
                mPresenter.setStateSeven();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jetLagDeviceConnectionEvent(DeviceConnectionStateEvent event){
        if(mPresenter == null){
            return;
        }
        // Only the connecting flag matters; an event that is not connecting leaves the state
        // unchanged.
        if(event != null&&event.isConnecting()){
            mPresenter.setStateEight();
        }
    }

    @OnClick({R.id.jet_lag_user,
                R.id.jet_lag_bt,
                R.id.jet_lag_refresh,
                R.id.jet_lag_sleep,
                R.id.jet_lag_question})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.jet_lag_user:
                EventBus.getDefault().post(new UserAvatarEvent().setClicked(true));
                break;
            // The add-trip screen is the only destination pushed onto the back stack, so Back
            // returns here; refresh and sleep replace this screen outright.
            case R.id.jet_lag_bt:
                replaceFragment(AddStrokeFragment.newInstance(),true);
                break;
            case R.id.jet_lag_refresh:
                replaceFragment(RefreshModeFragment.newInstance(),false);
                break;
            case R.id.jet_lag_sleep:
                replaceFragment(SleepModeFragment.newInstance(),false);
                break;
            case R.id.jet_lag_question:
                // faq_type 3 is the value this screen passes to HelpCenterActivity;
                // JetLagSchemeFragment sends the same value.
                Intent intent = new Intent(mContext, HelpCenterActivity.class);
                intent.putExtra("faq_type", 3);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Codes 6–10 set icon and text; any other code changes nothing. Nothing happens while mContext is
     * null. Same table as JetLagSchemeFragment.showStatus, so keep both in sync.
     */
    @Override
    public void showState(int status) {
        if(mContext == null){
            return;
        }
        switch (status){
            case 6://连接顺畅
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.device_link));
                mStateDes.setText(R.string.device_connected);
                break;
            case 7://连接中断
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_broken));
                mStateDes.setText(R.string.device_unconnected);
                break;
            case 8://正在连接
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_connection));
                mStateDes.setText(R.string.device_connecting);
                break;
            case 9://电量低
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.battery));
                mStateDes.setText(R.string.device_low_power);
                break;
            case 10://电量充足
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.battery_full));
                mStateDes.setText(R.string.device_full_power);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSwitch(boolean allRead) {
        // true shows the plain avatar and false the unread variant.
        if(allRead){
            mUser.setImageResource(R.mipmap.icon_user);
        }else {
            mUser.setImageResource(R.mipmap.icon_user_unread);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 查询提醒未读消息
     */
    private void refreshState() {
        if(mPresenter == null){
            return;
        }
        mPresenter.checkUnreadMessages();
    }

    /**
     * 替换Fragment
     *
     * @param fragment {@link Fragment}
     */
    private void replaceFragment(Fragment fragment, boolean needBack) {

        // With no host activity there is no FragmentManager to use, so the switch is dropped
        // silently.
        if (null == getActivity()) {
            return;
        }

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

        //设置Fragment切换动画
        fragmentTransaction.setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left);

        // Swaps whatever occupies activity_main_content in the host; the animations set above
        // apply to this replace.
        fragmentTransaction.replace(R.id.activity_main_content, fragment);
        //需要返回时加入回退栈
        if(needBack){
            // All entries share the name jet_lag_tree, so a popBackStack by that name can unwind
            // them together.
            fragmentTransaction.addToBackStack("jet_lag_tree");
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state; such a change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

}
