/*
 * Shows the details of the current scheme. On start it picks a placeholder image from a stored
 * state flag. It then asks the presenter to check the scheme whose id is stored under
 * glass_scheme_id_used. The presenter answers through showScheme, which turns second counts into
 * hour, minute and day figures for two formatted strings.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.di.component.DaggerSchemeDetailComponent;
import com.peltano.peg.lite.mvp.contract.SchemeDetailContract;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;
import com.peltano.peg.lite.mvp.presenter.SchemeDetailPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

public class SchemeDetailActivity extends BaseActivity<SchemeDetailPresenter> implements SchemeDetailContract.View2 {

    @BindView(R.id.scheme_detail_place_iv)
    ImageView mPlaceIv;
    @BindView(R.id.scheme_detail_scheme_des_des)
    TextView mSchemeDes;
    @BindView(R.id.scheme_detail_use_time_advise)
    TextView mUseTimeAdvise;
    @BindView(R.id.scheme_detail_course_des)
    TextView mCourseDes;

    /**
     * A final field set to 3600 in the constructor and used as the divisor for turning seconds
     * into hours.
     */
    private final int secondsPerHour;

    public SchemeDetailActivity() {
        super();
        secondsPerHour = 3600;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scheme_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSchemeDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before the presenter call, so the image is set even when no presenter was injected.
        updatePlaceImage();

        if (this.mPresenter != null) {
            // Passes the stored id string. The presenter receives whatever DataHelper returns when
            // that key has no value.
            this.mPresenter.checkScheme(DataHelper.getStringSF(this, "glass_scheme_id_used"));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {

    }

    //状态为5时显示新方案图片并重置状态
    private void updatePlaceImage() {
        if (DataHelper.getIntergerSF(this, "glass_new_scheme_state") == 5) {
            // Resetting to -1 means the new-scheme image appears once; later visits show the
            // regular image until something stores 5 again.
            DataHelper.setIntergerSF(this, "glass_new_scheme_state", -1);
            mPlaceIv.setImageResource(R.mipmap.scheme_des_place_new);
        } else {
            mPlaceIv.setImageResource(R.mipmap.scheme_des_place);
        }
    }

    @Override
    public void showScheme(SchemeBean schemeBean) {
        mSchemeDes.setText(schemeBean.getSchemeDesc());
        // dayStart and dayEnd are in seconds. For example, 27000 gives 27000/3600 = 7 hours and
        // (27000 % 3600)/60 = 1800/60 = 30 minutes. Integer division drops any leftover seconds.
        mUseTimeAdvise.setText(String.format(ArmsUtils.getString(this, R.string.scheme_use_time_des),
                schemeBean.getDayStart() / secondsPerHour, (schemeBean.getDayStart() % secondsPerHour) / 60,
                schemeBean.getDayEnd() / secondsPerHour, (schemeBean.getDayEnd() % secondsPerHour) / 60));
        // The duration is divided by 86400 seconds per day. For example, 604800 gives 7, and
        // anything under 86400 gives 0.
        mCourseDes.setText(String.format(ArmsUtils.getString(this, R.string.scheme_course_des),
                schemeBean.getSchemeDuration() / 86400));
    }

    @OnClick({R.id.scheme_detail_back_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the back icon is registered for clicks, so other ids fall through.
        if (id == R.id.scheme_detail_back_iv) {
            onBackPressed();
        }
    }
}
