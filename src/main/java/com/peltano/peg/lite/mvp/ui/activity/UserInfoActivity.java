/*
 * Shows and edits the user's profile: name, gender, birthday, height, weight and avatar, with a
 * logout button and a link to ChangePasswordActivity. loadUserInfo fills the views and the
 * matching fields from stored preferences, and each row tap opens a dialog or picker whose
 * listener is built with this activity. Going back with infoChanged set sends an UpdateInfo to the
 * presenter instead of closing; finishView then clears the flag and goes back again. The avatar
 * goes from a presenter permission request to openAlbum or openCamera, then a crop, then
 * handleAvatarCrop, and showAvatar displays the returned path.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.d.ag;
import cn.addapp.pickers.d.i;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerUserInfoComponent;
import com.peltano.peg.lite.di.module.PermissionModule;
import com.peltano.peg.lite.mvp.contract.UploadPictureContract;
import com.peltano.peg.lite.mvp.model.entity.UpdateInfo;
import com.peltano.peg.lite.mvp.presenter.UserInfoPresenter;
import com.peltano.peg.lite.util.ImageFileUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.lxj.xpopup.XPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * edit user info page
 */

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UploadPictureContract.View2 {

    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.user_info_profile_iv)
    CircleImageView mUserIv;
    @BindView(R.id.user_info_name_tv)
    TextView mNameTv;
    @BindView(R.id.logout)
    Button mLogout;
    @BindView(R.id.user_info_gender_tv)
    TextView mGenderTv;
    @BindView(R.id.user_info_birthday_tv)
    TextView mBirthdayTv;
    @BindView(R.id.user_info_height_tv)
    TextView mHeightTv;
    @BindView(R.id.user_info_weight_tv)
    TextView mWeightTv;
    @BindView(R.id.user_info_change_password_group)
    RelativeLayout mPasswordGroup;

    /**
     * Gender labels for the selection dialog, filled in initData in the order male, then female.
     */
    private String[] genderOptions = new String[2];
    /**
     * Image to be cropped. openCamera sets it to the capture target, and it is replaced by the
     * returned URI when an album or camera result carries data.
     */
    private Uri photoUri;
    /**
     * Output file of the crop step. It is created anew for each image result and handed to the
     * presenter once the crop succeeds.
     */
    private Uri cropUri;

    private ag heightPicker;
    private ag weightPicker;
    private i birthdayPicker;
    /**
     * Profile values loaded from preferences in loadUserInfo. Height and weight are whole numbers
     * truncated from stored floats. Gender, height and weight go into the UpdateInfo built on
     * back, while birthday seeds the birthday picker's initial date.
     */
    int gender;
    String birthday;
    int height;
    int weight;
    /**
     * When true, going back submits the edited values instead of closing. initData and finishView
     * reset it to false.
     */
    boolean infoChanged;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component is given the app component and a PermissionModule bound to this activity,
        // then injects this activity.
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .userInfoModule(new PermissionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState){
        infoChanged = false;
        genderOptions[0] = ArmsUtils.getString(this, R.string.male);
        genderOptions[1] = ArmsUtils.getString(this, R.string.female);

        loadUserInfo();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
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
        finish();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() { }

    @Override
    public void hideLoading() { }

    @OnClick({R.id.common_back_iv, R.id.user_info_birthday_group, R.id.user_info_change_password_group,
            R.id.user_info_gender_group, R.id.user_info_height_group, R.id.user_info_name_group,
            R.id.user_info_profile_iv, R.id.user_info_weight_group})
    public void onViewClicked(View view) {
        // Each bound id opens its own dialog or screen. The back image goes through onBackPressed
        // so that pending edits are submitted rather than dropped.
        switch (view.getId()) {
            case R.id.common_back_iv:
                onBackPressed();
                break;
            case R.id.user_info_birthday_group:
                showBirthdayPicker();
                break;
            case R.id.user_info_change_password_group:
                openChangePassword();
                break;
            case R.id.user_info_gender_group:
                showGenderDialog();
                break;
            case R.id.user_info_height_group:
                showHeightPicker();
                break;
            case R.id.user_info_name_group:
                showNameDialog();
                break;
            case R.id.user_info_profile_iv:
                showPhotoDialog();
                break;
            case R.id.user_info_weight_group:
                showWeightPicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With infoChanged true and a presenter present, the update is sent and the page stays
        // open. finishView later clears the flag and calls back in, which then reaches
        // super.onBackPressed. Without a presenter, a changed page stays open.
        if (infoChanged) {
            UpdateInfo info = new UpdateInfo();
            // Name and birthday come from what the text views show, while height, weight and
            // gender come from the fields. User id and token are read from stored preferences.
            info.setName(mNameTv.getText().toString());
            info.setUserId(DataHelper.getStringSF(this, "userid"));
            info.setToken(DataHelper.getStringSF(this, "token"));
            info.setHeight(height);
            info.setWeight(weight);
            info.setGender(gender);
            info.setBirthday(mBirthdayTv.getText().toString());
            if (mPresenter != null) {
                mPresenter.upgradeApp(info);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pickers are created only when first opened, so each may still be null here. Each one
        // that was created gets a null argument of its nested type, and its reference is dropped.
        if (heightPicker != null) {
            heightPicker.a((ag.a_2) null);
            heightPicker = null;
        }

        if (weightPicker != null) {
            weightPicker.a((ag.a_2) null);
            weightPicker = null;
        }

        if (birthdayPicker != null) {
            birthdayPicker.a((i.a_2) null);
            birthdayPicker = null;
        }
    }

    /**
     * show select gender dialog
     */
    private void showGenderDialog() {
        new XPopup.Builder(this)
                .b(ArmsUtils.getString(this, R.string.modify_gender_title),
                        genderOptions,
                        new UserInfoGenderPickListener(this))
                .show();
    }

    /**
     * show edit name dialog
     */
    private void showNameDialog() {
        // The dialog is seeded with the name stored in preferences rather than the text currently
        // shown. Its result goes to UserInfoNameInputListener.
        new XPopup.Builder(this)
                .e(true)
                .a(ArmsUtils.getString(this, R.string.modify_name_title),
                        ArmsUtils.getString(this, R.string.modify_name_content),
                        DataHelper.getStringSF(this, "name"),
                        new UserInfoNameInputListener(this))
                .show();
    }

    /**
     * show select height dialog
     */
    private void showHeightPicker() {
        // The picker is configured only on first open, so its initial selection comes from height
        // at that moment. Later opens reuse the same instance and its state; the weight and
        // birthday pickers follow the same rule.
        if (heightPicker == null) {
            heightPicker = new ag(this);
            heightPicker.k(false);
            heightPicker.i(true);
            heightPicker.l(true);
            heightPicker.B(3);
            heightPicker.a(145, 220, 1);
            //选中默认选项
            heightPicker.u(height);
            // 设置选项label
            heightPicker.a(" cm");
            heightPicker.a(new UserInfoHeightPickListener(this));
        }
        heightPicker.f();
    }

    /**
     * show select weight dialog
     */
    private void showWeightPicker() {
        if (weightPicker == null) {
            weightPicker = new ag(this);
            weightPicker.k(false);
            weightPicker.i(true);
            weightPicker.l(true);
            weightPicker.B(3);
            weightPicker.a(20, 150, 1);
            //选中默认选项
            weightPicker.u(weight);
            // 设置选项label
            weightPicker.a(" kg");
            weightPicker.a(new UserInfoWeightPickListener(this));
        }
        weightPicker.f();
    }

    /**
     * show select birthday dialog
     */
    private void showBirthdayPicker() {
        // The current date is read on every call, but it is used only when the picker is first
        // built and no birthday is known.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        if (birthdayPicker == null) {
            birthdayPicker = new i(this);
            birthdayPicker.k(false);
            birthdayPicker.l(true);
            //设置文字的大小
            birthdayPicker.i(15);
            // 起始年份
            birthdayPicker.a(1910, 8, 29);
            // 截止年份
            birthdayPicker.b(2030, 10, 10);

            // 定位最新出生年月
            if (TextUtils.isEmpty(birthday)) {
                // Calendar.MONTH is zero-based, so 1 is added: March 5 gives a month of 2, which
                // is passed as 3.
                birthdayPicker.c(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DATE));
            } else {
                // The birthday is split on dashes and its first three parts are parsed as numbers,
                // so 1990-05-17 gives 1990, 5 and 17. Fewer than three parts leaves the initial
                // date unset, and a non-numeric part throws NumberFormatException.
                String[] split = birthday.split("-");
                if (split.length >= 3) {
                    birthdayPicker.c(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
                }
            }

            birthdayPicker.m(true);
            birthdayPicker.a(new UserInfoBirthdayPickListener(this));
            birthdayPicker.a("", "", "");
        }
        birthdayPicker.f();
    }

    /**
     * show take photo dialog
     */
    private void showPhotoDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else {
            return;
        }
        dialog.show();
        // The content is set after show because AlertDialog installs its own layout when first
        // shown, which would replace content set earlier. If the dialog has no window, the method
        // has already returned without showing anything.
        window.setContentView(R.layout.dialog_select_photo);

        TextView selectPhotoTv = window.findViewById(R.id.dialog_select_photo_tv);
        TextView takePhotoTv = window.findViewById(R.id.dialog_take_photo);

        // Each option dismisses the dialog and asks the presenter for a permission. With no
        // presenter, a tap leaves the dialog open.
        selectPhotoTv.setOnClickListener(v -> onTakePhotoClicked(dialog, v));
        takePhotoTv.setOnClickListener(v -> onPickPhotoClicked(dialog, v));
    }

    private void onTakePhotoClicked(AlertDialog dialog, View view) {
        if (mPresenter != null) {
            dialog.dismiss();
            //使用权限管理
            mPresenter.requestCameraPermission();
        }
    }

    private void onPickPhotoClicked(AlertDialog dialog, View view) {
        if (mPresenter != null) {
            dialog.dismiss();
            //使用权限管理
            mPresenter.requestStoragePermission();
        }
    }

    @Override
    public void openAlbum() {
        // Album and camera share request code 3003, so onActivityResult handles both results the
        // same way.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 3003);
    }

    @Override
    public void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The capture URI is kept in photoUri so it remains the crop source when the result intent
        // is null.
        photoUri = ImageFileUtils.createCaptureUri(this);
        intent.addFlags(1);
        intent.addFlags(2);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 3003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A 3003 result starts a crop into a fresh cropUri under request code 3006, and a
        // successful 3006 result hands cropUri to the presenter. Results of either code that are
        // not RESULT_OK are ignored, and any other code goes to the superclass.
        if (requestCode == 3003) {
            // image from system, photo camera or image picker
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // An album pick returns the chosen image here. When data is null, the URI set
                    // by openCamera stays in use.
                    photoUri = data.getData();
                }

                cropUri = ImageFileUtils.createCropUri();
                AppHelper.startCrop(this, photoUri, cropUri, 3006);
            }
        } else if (requestCode == 3006) {
            // handle crop file
            if (resultCode == RESULT_OK) {
                if (mPresenter != null) {
                    mPresenter.handleAvatarCrop(cropUri);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finishView() {
        // Clearing the flag first makes the following onBackPressed call close the page instead of
        // sending the update again.
        infoChanged = false;
        onBackPressed();
    }

    @Override
    public void showAvatar(String picturePath) {
        // The path is saved to preferences so the next loadUserInfo shows it again. It is then
        // loaded into the profile image with a base URL put in front, taken from the file.base.url
        // system property or a built-in default.
        DataHelper.setStringSF(this, "picture", picturePath);
        GlideArms.with(this)
                .a(System.getProperty("file.base.url", "https://api.example/file/") + picturePath)
                .d()
                .a(R.mipmap.person)
                .into(mUserIv);
    }

    /**
     * open change password activity
     */
    private void openChangePassword() {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        launchActivity(intent);
    }

    private void loadUserInfo() {
        if (mPresenter != null) {
            // Logout taps are throttled to the first one in each 1000 ms window, and the
            // subscription is registered with the presenter through addDispose. Without a
            // presenter, no handler is attached.
            mPresenter.addDispose(RxView.clicks(mLogout)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new UserInfoRequestConsumer(this)));

        }

        mTitleTv.setText(R.string.user_info);
        mNameTv.setText(DataHelper.getStringSF(this, "name"));
        gender = DataHelper.getIntergerSF(this, "gender");

        // A stored gender of 0 shows female and 1 shows male. Any other value leaves the label as
        // the layout set it.
        switch (DataHelper.getIntergerSF(this, "gender")) {
            case 0:
                mGenderTv.setText(R.string.female);
                break;
            case 1:
                mGenderTv.setText(R.string.male);
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "picture"))) {
            showAvatar(DataHelper.getStringSF(this, "picture"));
        }

        // The stored height float is truncated to an int both for display and for the field, so
        // 172.9 becomes 172; weight is handled the same way.
        mHeightTv.setText(String.format(ArmsUtils.getString(this, R.string.user_height_des), (int) ConfigPrefs.getFloat(this, "height")));
        height = (int) ConfigPrefs.getFloat(this, "height");

        mWeightTv.setText(String.format(ArmsUtils.getString(this, R.string.user_weight_des), (int) ConfigPrefs.getFloat(this, "weight")));
        weight = (int) ConfigPrefs.getFloat(this, "weight");

        // The stored birthday value is divided by 1000 before formatting. The same formatted text
        // goes to both the field and the view.
        birthday = AppHelper.formatDate(ConfigPrefs.getLong(this, "birthday")/1000);
        mBirthdayTv.setText(AppHelper.formatDate(ConfigPrefs.getLong(this, "birthday")/1000));
    }

    private void placeholder() { }
}
