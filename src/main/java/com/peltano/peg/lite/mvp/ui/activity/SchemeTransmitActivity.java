/*
 * Builds a byte frame from the launching intent and hands it to the presenter for sending, then
 * shows what the presenter reports. initData reads two extras: a comma-separated value string
 * under "PARAM1" and an int array under "PARAM2", whose first entry is the scheme id. It builds
 * schemeData once, and both the first send and the retry button pass that same frame and array to
 * transmitScheme. The presenter answers through showState (61 sending, 60 success, 62 failure) and
 * onTransmitFinished. The empty onBackPressed means the back key never leaves this screen; it
 * closes through killMyself.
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

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.app.widget.CommonShapeButton;
import com.peltano.peg.lite.di.component.DaggerSchemeTransmitComponent;
import com.peltano.peg.lite.mvp.contract.SchemeMarkContract;
import com.peltano.peg.lite.mvp.presenter.SchemeTransmitPresenter;

import java.util.Arrays;

/**
 * 方案下发
 */
public class SchemeTransmitActivity extends com.jess.arms.base.BaseActivity<SchemeTransmitPresenter> implements SchemeMarkContract.View2 {


    @BindView(R.id.scheme_transmit_title)
    TextView mTransmitTitle;
    @BindView(R.id.scheme_transmit_state)
    TextView mTransmitState;
    @BindView(R.id.scheme_transmit_animate)
    LottieAnimationView mTransmitAnimate;
    @BindView(R.id.scheme_transmit_try_again)
    CommonShapeButton mAgain;

    /**
     * Frame laid out as 4 scheme-id bytes, one count byte, one byte per value, then a 2-byte
     * checksum with the low byte first. It stays null when the scheme id is -1, because
     * buildSchemeData returns before assigning it.
     */
    private byte[] schemeData;

    /**
     * Passed whole to the presenter on every send; element 0 is the scheme id.
     */
    private int[] paramArray;

    @Override
    public void onBackPressed() {
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSchemeTransmitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scheme_transmit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBar(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Set true here and reset to false in onDestroy, so the flag is true for as long as this
        // screen exists.
        MainActivity.mainVisible = true;
        String paramsInfo = getIntent().getStringExtra("PARAM1");
        paramArray = getIntent().getIntArrayExtra("PARAM2");
        // With no "PARAM2" extra, the -1 sentinel makes buildSchemeData return at once, and finish
        // is requested. finish does not stop initData, so the lines below still run.
        if (paramArray == null) {
            paramArray = new int[]{-1};
            killMyself();
        }
        buildSchemeData(paramsInfo, paramArray[0]);
        // Gives Lottie the assets folder for images that the animations in showState refer to. It
        // is set before the first send, so it is in place before any state can arrive.
        mTransmitAnimate.setImageAssetsFolder("image/");
        if (mPresenter != null) {
            mPresenter.transmitScheme(schemeData, paramArray);
        }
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
        this.finish();
    }

    @Override
    protected void onDestroy() {
        MainActivity.mainVisible = false;
        // The sending animation loops forever (repeat count -1), so it is stopped here before the
        // activity is destroyed.
        if (mTransmitAnimate.isAnimating()) {
            mTransmitAnimate.cancelAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void showState(int state) {
        // The case order in this switch does not matter; each case resets every view it uses. Any
        // other value leaves the screen unchanged.
        switch (state) {
            // 下发成功
            case 60:
                mTransmitState.setVisibility(View.INVISIBLE);
                mAgain.setVisibility(View.INVISIBLE);
                mTransmitTitle.setText(com.jess.arms.utils.ArmsUtils.getString(this, R.string.new_scheme_transmit_success));
                // The running animation is cancelled before a new one is loaded, so the looping
                // sending clip does not carry on under the result clip.
                mTransmitAnimate.cancelAnimation();
                // A Lottie repeat count of 1 means one repeat, so the success clip plays twice and
                // stops.
                mTransmitAnimate.setRepeatCount(1);
                mTransmitAnimate.setAnimation(R.raw.scheme_transmit_success);
                mTransmitAnimate.playAnimation();
                break;
            // 下发失败
            case 62:
                mTransmitState.setVisibility(View.VISIBLE);
                mAgain.setVisibility(View.VISIBLE);
                mTransmitTitle.setText(com.jess.arms.utils.ArmsUtils.getString(this, R.string.new_scheme_transmit_fail));
                mTransmitState.setText(com.jess.arms.utils.ArmsUtils.getString(this, R.string.new_scheme_try_again));
                mTransmitAnimate.cancelAnimation();
                mTransmitAnimate.setRepeatCount(1);
                mTransmitAnimate.setAnimation(R.raw.scheme_transmit_fail);
                mTransmitAnimate.playAnimation();
                break;
            // 下发中
            case 61:
                mTransmitState.setVisibility(View.VISIBLE);
                mAgain.setVisibility(View.INVISIBLE);
                mTransmitTitle.setText(com.jess.arms.utils.ArmsUtils.getString(this, R.string.new_scheme_transmission));
                mTransmitState.setText(com.jess.arms.utils.ArmsUtils.getString(this, R.string.new_scheme_is_on_way));
                mTransmitAnimate.cancelAnimation();
                mTransmitAnimate.setAnimation(R.raw.scheme_transmiting);
                // -1 is Lottie's infinite repeat. The clip loops until the next showState or
                // onDestroy cancels it.
                mTransmitAnimate.setRepeatCount(-1);
                mTransmitAnimate.playAnimation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTransmitFinished() {
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.scheme_transmit_try_again)
    public void onViewClicked(View view) {
        // The click is handled only for the retry button's id.
        if (view.getId() != R.id.scheme_transmit_try_again) {
            return;
        }
        if (mPresenter != null) {
            // Retry resends the bytes built once in initData; they are not rebuilt from the
            // intent.
            mPresenter.transmitScheme(schemeData, paramArray);
        }
    }

    /**
     * Worked example: paramsInfo "3, 10" with schemeId 5 gives values [3, 10] and a 9-byte frame:
     * 4 id bytes, count 2, 3, 10, then two checksum bytes. Each value is trimmed and parsed as an
     * int. Text that is not a number, such as an empty string, throws NumberFormatException. The
     * cast to byte keeps only the low 8 bits, so 300 is stored as 44.
     */
    private void buildSchemeData(String paramsInfo, int schemeId) {
        if (schemeId == -1) {
            return;
        }
        String[] valueStrArray = paramsInfo.split(",");
        byte[] paramsValue = new byte[valueStrArray.length];
        for (int i = 0; i < valueStrArray.length; i++) {
            paramsValue[i] = (byte) Integer.parseInt((valueStrArray[i]).trim());
        }
        //四部分组合：方案id（4字节）、参数个数、参数、校验和（2字节）
        byte[] schemeIdData = new byte[4];
        // Fills the four id bytes from schemeId. The frame is sized just after, as 4 + 1 + value
        // count + 2.
        com.vise.baseble.b.c.a(schemeIdData, schemeId, 0, false);
        this.schemeData = new byte[schemeIdData.length + 1 + valueStrArray.length + 2];

        int pos = 0;
        for (byte schemeBytes : schemeIdData) {
            schemeData[pos] = schemeBytes;
            pos += 1;
        }
        // The count byte is the value count cast to byte, so a count above 255 wraps.
        schemeData[pos] = (byte) (paramsValue.length);
        pos += 1;
        for (byte schemeBytes : paramsValue) {
            schemeData[pos] = schemeBytes;
            pos += 1;
        }
        // The checksum covers only the id, count and value bytes. The two trailing slots are left
        // out of the copy.
        int checkSum = AppHelper.calcCheckSum(Arrays.copyOf(schemeData, schemeIdData.length + 1 + paramsValue.length));
        // The checksum is stored low byte first. For example, 0x1234 is written as 0x34 and then
        // 0x12.
        schemeData[schemeIdData.length + 1 + paramsValue.length] = (byte) (checkSum & 0xFF);
        schemeData[schemeIdData.length + 1 + paramsValue.length + 1] = (byte) ((checkSum >> 8) & 0xFF);
        com.b.a.k.a(TAG).a("最后组合出来的新方案数据 = " + Arrays.toString(schemeData));
    }
}
