/*
 * Shows an active jet-lag plan: departure and arrival cities with their timed step lists, a
 * completion bar with the time to the next step, device status, and controls to cancel or switch
 * mode. Dagger injects mPresenter plus two layout managers, two adapters and a shared divider.
 * initData wires the lists, registers with EventBus by hand and asks the presenter for plan data.
 * Plan data comes as a CityActiveInfo, either as a sticky event or through showCityActive, and
 * fills the city buttons, lists and progress. The contract's loading hooks are used to navigate to
 * JetLagAdjustFragment or JetLagModeOpenActivity.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.MyApplication;
import com.peltano.peg.lite.app.event.UserAvatarEvent;
import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.di.component.DaggerJetLagSchemeComponent;
import com.peltano.peg.lite.mvp.contract.JetLagContract2;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.FromCityInformation;
import com.peltano.peg.lite.mvp.model.entity.jetLag.FromCityUseMethod;
import com.peltano.peg.lite.mvp.model.entity.jetLag.Gmt;
import com.peltano.peg.lite.mvp.model.entity.jetLag.ToCityInformation;
import com.peltano.peg.lite.mvp.model.entity.jetLag.ToCityUseMethod;
import com.peltano.peg.lite.mvp.presenter.JetLagSchemePresenter;
import com.peltano.peg.lite.mvp.ui.activity.HelpCenterActivity;
import com.peltano.peg.lite.mvp.ui.activity.JetLagModeOpenActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JetLagSchemeFragment extends com.jess.arms.base.BaseFragment<JetLagSchemePresenter>
                                            implements JetLagContract2.View2 {

    @BindView(R.id.jet_lag_scheme_user)
    ImageView mUser;
    @BindView(R.id.jet_lag_scheme_state_picture)
    ImageView mStatePicture;
    @BindView(R.id.jet_lag_scheme_state_des)
    TextView mStateDes;
    @BindView(R.id.jet_lag_scheme_from_city)
    Button mFromCity;
    @BindView(R.id.jet_lag_scheme_to_city)
    Button mToCity;
    @BindView(R.id.jet_lag_scheme_from_city_rv)
    RecyclerView mFromCityRv;
    @BindView(R.id.jet_lag_scheme_to_city_rv)
    RecyclerView mToCityRv;

    @BindView(R.id.jet_lag_scheme_progress_tv)
    TextView mProgressTv;
    @BindView(R.id.jet_lag_scheme_progress)
    ProgressBar mProgress;

    @BindView(R.id.jet_lag_scheme_next_time)
    TextView mNextTime;
    @BindView(R.id.jet_lag_scheme_cancel_bt)
    Button mCancelBt;

    @BindView(R.id.jet_lag_scheme_refresh)
    TextView mRefresh;
    @BindView(R.id.jet_lag_scheme_sleep)
    TextView mSleep;
    @BindView(R.id.jet_lag_scheme_question)
    ImageView mQuestion;

    @Inject
    @Named("from")
    RecyclerView.LayoutManager fromLayoutManager;
    @Inject
    RecycleViewDivider itemDivider;
    @Inject
    @Named("from")
    BaseQuickAdapter<FromCityUseMethod, BaseViewHolder> fromAdapter;
    @Inject
    @Named("to")
    RecyclerView.LayoutManager toLayoutManager;
    @Inject
    @Named("to")
    BaseQuickAdapter<ToCityUseMethod, BaseViewHolder> toAdapter;


    public static JetLagSchemeFragment newInstance() {
        return new JetLagSchemeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerJetLagSchemeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jet_lag_scheme, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshState();

        // The lists get their adapters before the register call below, because registering
        // delivers any pending sticky CityActiveInfo at once, and that event fills these adapters.
        setupRecyclerViews();

        // The check avoids the exception EventBus throws when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Registration above still happens when mPresenter is null. Only the fetch and the cancel-button
        // subscription are skipped.
        if(mPresenter == null){
            return;
        }
        mPresenter.fetchSchemeData(MyApplication.isCreated());

        // Cancel is not in the @OnClick list; its taps come through this stream. throttleFirst
        // passes only the first tap in each one-second window to JetLagSchemeConsumer. The
        // subscription is handed to mPresenter.addDispose.
        mPresenter.addDispose(
                com.jakewharton.rxbinding2.view.RxView.clicks(mCancelBt)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new JetLagSchemeConsumer(this))
        );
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
     * Returns false; this fragment registers itself in initData and unregisters in onDestroy.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Removes the sticky plan data along with the view, so a later instance that registers
        // does not receive this instance's old CityActiveInfo.
        CityActiveInfo cityActiveInfo = (CityActiveInfo)EventBus.getDefault().getStickyEvent(CityActiveInfo.class);
        if(cityActiveInfo != null){
            EventBus.getDefault().removeStickyEvent(cityActiveInfo);
        }
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        // Paired with the register in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * sticky = true means registering replays the latest posted CityActiveInfo on the main thread,
     * as well as delivering any that are posted later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCityActiveEvent(CityActiveInfo cityActiveInfo){
        if(cityActiveInfo != null){
            showCityActive(cityActiveInfo);
        }
    }

    @OnClick({R.id.jet_lag_scheme_user,
                R.id.jet_lag_scheme_refresh,
                R.id.jet_lag_scheme_sleep,
                R.id.jet_lag_scheme_question})
    public void onViewClicked(View view) {
        // While mPresenter is null every tap here is ignored, including the avatar and help taps, which do
        // not use mPresenter.
        if(mPresenter == null){
            return;
        }
        switch (view.getId()) {

            case R.id.jet_lag_scheme_user:
                EventBus.getDefault().post(new UserAvatarEvent().setClicked(true));
                break;

            case R.id.jet_lag_scheme_refresh:
                replaceFragment(RefreshModeFragment.newInstance());
                break;
            case R.id.jet_lag_scheme_sleep:
                replaceFragment(SleepModeFragment.newInstance());
                break;

            case R.id.jet_lag_scheme_question:
                Intent intent = new Intent(mContext, HelpCenterActivity.class);
                intent.putExtra("faq_type", 3);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void showStatus(int status) {
        // Uses the same code table as JetLagAdjustFragment.showState; codes outside 6–10 leave the
        // status area as it is.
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

    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showCityActive(CityActiveInfo cityActiveInfo) {
        // The city part needs both cities, and the progress part needs only the time zone, so
        // either part can update without the other.
        if(cityActiveInfo.getFromCity() != null&&cityActiveInfo.getToCity() != null){
            updateCityViews(cityActiveInfo.getFromCity(),cityActiveInfo.getToCity());
        }

        if(cityActiveInfo.getmTimeZone() != null){
            int progress = cityActiveInfo.getProgress();
            Gmt mTimeZone = cityActiveInfo.getmTimeZone();
            updateProgress(progress,mTimeZone);
        }
    }

    /**
     * Uses the contract's loading hook for navigation: the plan screen is replaced by
     * JetLagAdjustFragment, with no back stack entry.
     */
    @Override
    public void showLoading() {
        replaceFragment(JetLagAdjustFragment.newInstance());
    }

    /**
     * Opens JetLagModeOpenActivity through launchActivity, which rejects a null intent before
     * starting it.
     */
    @Override
    public void hideLoading8() {
        launchActivity(new Intent(mContext, JetLagModeOpenActivity.class));
    }


    @Override
    public void showEnabled(boolean allRead) {
        if(allRead){
            mUser.setImageResource(R.mipmap.icon_user);
        }else {
            mUser.setImageResource(R.mipmap.icon_user_unread);
        }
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
     *  根据城市信息，更新recycle
     */
    private void updateCityViews(FromCityInformation fromCityInformation, ToCityInformation toCityInformation){
        mFromCity.setText(fromCityInformation.getCity());
        mToCity.setText(toCityInformation.getCity());
        // City names are set even when an adapter is missing. The lists are refreshed only when
        // both adapters exist, so one list is never updated without the other.
        if(fromAdapter != null && toAdapter != null) {
            fromAdapter.setNewData(fromCityInformation.getFromTimerList());
            toAdapter.setNewData(toCityInformation.getToTimerList());
        }
    }

    /**
     * 初始化recycleView相关属性
     */
    private void setupRecyclerViews(){
        //初始化出发列表
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mFromCityRv,fromLayoutManager);
        // The same divider instance decorates both lists.
        mFromCityRv.addItemDecoration(itemDivider);
        mFromCityRv.setAdapter(fromAdapter);
        // Item-child taps in each list go to a listener object that holds this fragment.
        fromAdapter.setOnItemChildClickListener(new FromCityItemChildClickListener(this));

        //初始化到达列表
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mToCityRv, toLayoutManager);
        mToCityRv.addItemDecoration(itemDivider);
        mToCityRv.setAdapter(toAdapter);
        toAdapter.setOnItemChildClickListener(new ToCityItemChildClickListener(this));

    }

    /**
     * 更新进度条和倒计时
     */
    private void updateProgress(int progress, Gmt mTimeZone){

        // getIntervalTime is treated as a millisecond timestamp: it and the clock are both cut to
        // whole seconds before subtracting. For example, a value 5,430,000 ms ahead gives an
        // offset of 5430.
        long nextActTime = mTimeZone.getIntervalTime();
        long offset = nextActTime/1000-System.currentTimeMillis()/1000;

        int seconds = (int)offset;
        // From here seconds holds whole minutes. Integer division truncates toward zero, so
        // offsets from -59 to 59 all give 0, and 5430 gives 90.
        seconds = seconds/60;

        com.b.a.k.a("服务器返回的时间戳 = "+nextActTime/1000 +
                "拿到系统的时间戳 = "+System.currentTimeMillis()/1000);

        // Only an offset at least a minute in the past hides the line; a result of 0 still shows,
        // with hour 0 and mins 0.
        if(seconds < 0){
            mNextTime.setVisibility(View.INVISIBLE);
        }else {
            mNextTime.setVisibility(View.VISIBLE);

            // 90 minutes splits into hour 1 and mins 30, the two arguments formatted into
            // next_adjust_time.
            int hour = seconds/60;
            int mins = seconds%60;

            String show_time = String.format(com.jess.arms.utils.ArmsUtils.getString(mContext, R.string.next_adjust_time), hour, mins);
            mNextTime.setText(show_time);
        }

        // The progress text and bar are updated even when the countdown line is hidden.
        mProgressTv.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(mContext, R.string.comple_progress_des),progress));
        mProgress.setProgress(progress);
    }


    /**
     * 替换Fragment
     *
     * @param fragment {@link Fragment}
     */
    private void replaceFragment(Fragment fragment) {

        // With no host activity there is no FragmentManager, so the switch is dropped.
        if (null == getActivity()) {
            return;
        }

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

        //设置Fragment切换动画
        fragmentTransaction.setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left);

        fragmentTransaction.replace(R.id.activity_main_content, fragment);
        // No back stack entry is added, so Back does not return to this screen.
        // commitAllowingStateLoss lets the commit go through after state is saved, but the change
        // may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

    }

}
