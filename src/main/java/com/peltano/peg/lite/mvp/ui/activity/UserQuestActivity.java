/*
 * Collects the user's nickname, gender, birthday, height and weight on a screen that the back key
 * cannot dismiss. Injection in setupActivityComponent supplies the presenter, and initData asks it
 * for defaults and then sets up the toolbar and the gender listener. Clicks on the birthday,
 * height and weight rows ask the presenter to show pickers. Text passed to showBirthday, showError
 * and showResult lands in the birthday, height and weight labels. The next button reads those
 * labels plus the nickname and hands the four trimmed strings to submitInfo, while gender reaches
 * the presenter as soon as a radio button is checked.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerUserQuestComponent;
import com.peltano.peg.lite.mvp.contract.UpdateContract;
import com.peltano.peg.lite.mvp.presenter.UserQuestPresenter;

public class UserQuestActivity extends com.jess.arms.base.BaseActivity<UserQuestPresenter> implements
        UpdateContract.View2 {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mToolbarTitleTv;
    @BindView(R.id.user_quest_nickname_edit)
    EditText mNicknameEdit;
    @BindView(R.id.user_quest_rb_man)
    RadioButton mRadioMan;
    @BindView(R.id.user_quest_rb_girl)
    RadioButton mRadioGirl;
    @BindView(R.id.user_quest_rg_layout)
    RadioGroup mRgLayout;
    @BindView(R.id.user_quest_birthday)
    LinearLayout mBirthday;
    @BindView(R.id.user_quest_height)
    LinearLayout mHeight;
    @BindView(R.id.user_quest_weight)
    LinearLayout mWeight;
    @BindView(R.id.user_quest_next)
    Button mNext;
    @BindView(R.id.user_birthday)
    TextView mBirthdayTv;
    @BindView(R.id.user_height)
    TextView mHeightTv;
    @BindView(R.id.user_weight)
    TextView mWeightTv;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which is how mPresenter gets its value.
        DaggerUserQuestComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_quest;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If injection left no presenter, the defaults are skipped, but the toolbar and the gender
        // listener are still set up.
        if (mPresenter != null) {
            mPresenter.initDefaults();
        }
        initToolbar();
        initRadioListener();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the snackbar helper.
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
        finish();
    }

    @OnClick({R.id.user_quest_birthday, R.id.user_quest_height, R.id.user_quest_weight, R.id.user_quest_next})
    public void onViewClicked(View view) {
        // Without a presenter every click is ignored, including Next, so nothing is submitted.
        if (mPresenter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.user_quest_birthday:
                mPresenter.showBirthdayPicker();
                break;
            case R.id.user_quest_height:
                mPresenter.showHeightPicker();
                break;
            case R.id.user_quest_weight:
                mPresenter.showWeightPicker();
                break;
            case R.id.user_quest_next:
                // Sends the texts as shown, trimmed. For example, a nickname typed as "  Ann " is
                // submitted as "Ann", and a label that no picker has filled is sent with whatever
                // text it currently holds.
                mPresenter.submitInfo(mNicknameEdit.getText().toString().trim(), mBirthdayTv.getText().toString().trim(),
                        mHeightTv.getText().toString().trim(), mWeightTv.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    private void initRadioListener() {
        // The anonymous listener only forwards to onRadioChanged, so the mapping from button to
        // gender code lives in one method.
        mRgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onRadioChanged(group, checkedId);
            }
        });
    }

    private void onRadioChanged(RadioGroup group, int checkedId) {
        if (mPresenter == null) {
            return;
        }
        // Checking the man button sends 1 and the girl button sends 0. Any other id sends nothing,
        // such as the -1 that RadioGroup reports when the selection is cleared.
        switch (checkedId) {
            case R.id.user_quest_rb_man:
                mPresenter.setGender(1);
                break;
            case R.id.user_quest_rb_girl:
                mPresenter.setGender(0);
                break;
            default:
                break;
        }
    }

    private void initToolbar() {
        // The toolbar becomes the action bar so its built-in title can be hidden. The visible
        // title is set on mToolbarTitleTv instead.
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayShowTitleEnabled(false);
        mToolbarTitleTv.setText(getString(R.string.user_quest));
    }


    @Override
    public void showBirthday(String message) {
        // Writes into the birthday label, which Next later reads for submitInfo.
        mBirthdayTv.setText(message);
    }

    @Override
    public void showError(String message) {
        // Writes the text into the height label, the same label Next reads as the height value.
        mHeightTv.setText(message);
    }

    @Override
    public void showResult(String message) {
        // Writes the text into the weight label, the same label Next reads as the weight value.
        mWeightTv.setText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling. Together with the
        // empty onBackPressed, this keeps the user on the screen, which closes through killMyself
        // instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Activity getActivity() {
        // Returns this activity for callers of the view contract that need an Activity.
        return this;
    }

}
