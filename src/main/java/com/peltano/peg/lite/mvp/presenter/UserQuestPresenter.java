/*
 * Collects a user's gender, height, weight and birthday for an update screen. initDefaults seeds
 * the fields. Three picker dialogs open on the view's activity with listeners that receive this
 * presenter. submitInfo checks the view's labels and then sends an UpdateInfo built from the
 * fields and stored credentials. Results go to LoginDataConsumer2 or UpdateErrorConsumer, and the
 * subscription is added to the presenter's disposables.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.contract.UpdateContract;
import com.peltano.peg.lite.mvp.model.entity.UpdateInfo;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class UserQuestPresenter extends BasePresenter<UpdateContract.Model, UpdateContract.View2> {

    @Inject
    public UserQuestPresenter(UpdateContract.Model model,UpdateContract.View2 userQuestView) {
        super(model, userQuestView) ;
    }

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    /**
     * Set only through setGender or initDefaults, and sent unchanged by submitInfo.
     */
    private int gender;
    /**
     * Starting values for the pickers, and the values submitInfo sends; they stay 0 until
     * something sets them, such as initDefaults.
     */
    int height;
    int weight;
    int birthYear;
    int birthMonth;
    int birthDay;


    public void showBirthdayPicker() {
        Activity activity = mRootView.getActivity();
        // Does nothing when the view returns no activity.
        if (activity!=null) {
            Calendar instance = Calendar.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            instance.setTimeInMillis(currentTimeMillis);
            cn.addapp.pickers.d.i datePicker = new cn.addapp.pickers.d.i(activity);
            datePicker.k(false);
            datePicker.l(true);
            datePicker.i(15);
            datePicker.a(1910, 8, 29);
            datePicker.b(2030, 10, 10);
            datePicker.c(birthYear, birthMonth, birthDay);
            datePicker.m(true);
            // The picked date is delivered to BirthdayPickListener, which holds this presenter.
            datePicker.a(new BirthdayPickListener(this));
            datePicker.a("", "", "");
            datePicker.f();
        }
    }

    public void showHeightPicker() {
        Activity activity = mRootView.getActivity();
        if (activity != null) {
            cn.addapp.pickers.d.ag heightPicker = new cn.addapp.pickers.d.ag(activity);
            heightPicker.k(false);
            heightPicker.i(true);
            heightPicker.l(true);
            heightPicker.B(3);
            heightPicker.a(145, 220, 1);
            heightPicker.u(height);
            heightPicker.a(" cm");
            // The height and weight pickers are built the same way and differ only in their
            // bounds, suffix and listener.
            heightPicker.a(new HeightPickListener(this));
            heightPicker.f();
        }
    }

    public void showWeightPicker() {
        Activity activity = mRootView.getActivity();
        if (activity != null) {
            cn.addapp.pickers.d.ag weightPicker = new cn.addapp.pickers.d.ag(activity);
            weightPicker.k(false);
            weightPicker.i(true);
            weightPicker.l(true);
            weightPicker.B(3);
            weightPicker.a(20, 150, 1);
            weightPicker.u(weight);
            weightPicker.a("kg");
            weightPicker.a(new WeightPickListener(this));
            weightPicker.f();
        }

    }

    /**
     * The checks run in order and stop at the first failure with a toast: an empty name, then a
     * birthday, height or weight label still equal to the please_select string.
     */
    public void submitInfo(String userName, String userBirthday, String height, String userWeight) {
        if (TextUtils.isEmpty(userName)) {//名称为空判断
            ToastUtils.showCenteredToast(application, "昵称为空", 0);
            return;
        }
        if (userBirthday.equals(application.getString(R.string.please_select))) {//生日空判断
            ToastUtils.showCenteredToast(application, "生日未填", 0);
            return;
        }
        if (height.equals(application.getString(R.string.please_select))) {//身高空判断
            ToastUtils.showCenteredToast(application, "身高未填", 0);
            return;
        }
        if (userWeight.equals(application.getString(R.string.please_select))) {//体重空判断
            ToastUtils.showCenteredToast(application, "体重未填", 0);
            return;
        }
        // Only userBirthday and userName come from the arguments; height and weight are taken from
        // the int fields, so the height and userWeight strings matter only for the checks above.
        // Example: labels "175 cm" and "65kg" with the fields still at their defaults send 180 and
        // 70.
        UpdateInfo updateInfo = new UpdateInfo();
        updateInfo.setGender(gender);
        updateInfo.setBirthday(userBirthday);
        updateInfo.setHeight(this.height);
        updateInfo.setWeight(weight);
        // Token and user id are read from stored preferences at submit time.
        updateInfo.setToken(com.jess.arms.utils.DataHelper.getStringSF(application,"token"));
        updateInfo.setUserId(com.jess.arms.utils.DataHelper.getStringSF(application,"userid"));
        updateInfo.setName(userName);
        Disposable disposable = mModel.updateInfo(updateInfo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new LoginDataConsumer2(this),
                                  new UpdateErrorConsumer(this));
        // Added to the presenter's disposables, so an unfinished update is dropped when the
        // presenter is destroyed.
        addDispose(disposable);

    }

    public void setGender(int gender) {
        this.gender = gender;
    }
    /**
     * Defaults are gender 1, height 180, weight 70 and a birthday of 1990-01-01; without this call
     * every field stays 0.
     */
    public void initDefaults() {
        gender = 1;
        height = 180;
        weight = 70;
        birthYear = 1990;
        birthMonth = 1;
        birthDay = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup so they do not outlive the screen.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
