/*
 * Shows the outcome of the sleep questionnaire. initData fills a two-entry option array from
 * string resources, then writes the title and two result texts taken from the launching intent's
 * PARAM1 and PARAM2 extras. The buy button opens a bottom popup that is built lazily from those
 * options. Both the title back icon and the system back key start MainActivity. Dependencies come
 * from the Dagger component built in setupActivityComponent, and the loading callbacks do nothing.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.app.widget.BottomContentCenterPopup;
import com.peltano.peg.lite.di.component.DaggerSleepQuestResultComponent;
import com.peltano.peg.lite.mvp.contract.NullContract;
import com.peltano.peg.lite.mvp.presenter.SleepQuestResultPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;

public class SleepQuestResultActivity extends com.jess.arms.base.BaseActivity<SleepQuestResultPresenter> implements NullContract.View2 {

    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.sleep_quest_result_tv)
    TextView mResultTv;
    @BindView(R.id.sleep_quest_result_custom_des)
    TextView mCustomDes;

    /**
     * Created on the first buy click and reused afterwards, so the options and the select listener
     * given at creation stay fixed.
     */
    private com.lxj.xpopup.core.BasePopupView popup;
    /**
     * Exactly two entries, filled in initData, and they must be set before the popup is first
     * built, since the popup is built with this array.
     */
    private String[] options = new String[2];

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSleepQuestResultComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sleep_quest_result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        options[0] = ArmsUtils.getString(this, R.string.shop_form_jd);
        options[1] = ArmsUtils.getString(this, R.string.shop_form_tm);
        showResult();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {
        this.finish();
    }

    /**
     * Both ids are routed to this one method and told apart by view id.
     */
    @OnClick({R.id.common_back_iv, R.id.sleep_quest_result_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_iv:
                goMainActivity();
                break;
            case R.id.sleep_quest_result_buy:
                showBuyPopup();
                break;
            default:
                break;
        }
    }


    //显示购买dialog
    private void showBuyPopup() {
        if (popup == null) {
            popup = new XPopup.Builder(this)
                    .b(true)
                    .a(true)
                    .d(true)
                    .asCustom(
                            new BottomContentCenterPopup(this)
                                    .setStringData(ArmsUtils.getString(this, R.string.buy), options)
                                    .setOnSelectListener(new SleepQuestResultDialogListener(this)));
        }
        // Skips show() when the popup is already visible, so repeated taps don't stack it.
        if (!popup.isShow()) {
            popup.show();
        }

    }


    /**
     * Replaces the default back behaviour: instead of finishing, it starts MainActivity the same
     * way the title back icon does.
     */
    @Override
    public void onBackPressed() {
        goMainActivity();
    }

    private void goMainActivity() {
        // Starts a new MainActivity with no intent flags and does not finish this activity.
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * 显示结果
     */
    private void showResult() {
        mTitleTv.setText(R.string.sleep_quest_analy);
        // Missing extras give null strings, which TextView.setText shows as empty text.
        if (getIntent() != null) {
            mResultTv.setText(getIntent().getStringExtra("PARAM1"));
            mCustomDes.setText(getIntent().getStringExtra("PARAM2"));
        }

    }
}
