/*
 * Drives the screen for adding a trip plan. It loads city data from the model, filters and shows
 * city lists, passes the bed and wake hours to hour pickers, and submits a GlassPlan built from
 * those choices. searchCity is the call that sets the default hours, and createAndSendPlan looks
 * city IDs up in cityIdMap by the names the user chose. cityNames, cityIdMap, goToBedHour,
 * wakeUpHour and pendingText are package-visible, so helper classes in this package that receive
 * the presenter can reach them; within this file cityNames and cityIdMap are only read. Every
 * subscription is passed to addDispose so BasePresenter can dispose it.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.addapp.pickers.d.ag;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.contract.JetLagContract;
import com.peltano.peg.lite.mvp.model.entity.jetLag.GlassPlan;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class AddStrokePresenter extends BasePresenter<JetLagContract.Model, JetLagContract.View2> {

    private static final String SEPARATOR = ",";
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * City display names used as the search space for both filters and as the unfiltered list;
     * this file only reads it and never fills it.
     */
    ArrayList<String> cityNames = new ArrayList<>();
    /**
     * Maps a city display name to its numeric ID; createAndSendPlan looks up both chosen names
     * here, and a name missing from the map gives null.
     */
    HashMap<String, Integer> cityIdMap = new HashMap<>();
    /**
     * resetDefaultTimes sets these to 19 and 7; each hour picker is handed the matching field, and
     * both are copied into the plan.
     */
    int goToBedHour;
    int wakeUpHour;
    String pendingText;
    /**
     * Result buffers reused across searches; each is cleared before it is refilled, so repeated
     * typing does not pile up matches from older queries.
     */
    private ArrayList<String> filteredFromCities = new ArrayList<>();
    private ArrayList<String> filteredToCities = new ArrayList<>();

    @Inject
    public AddStrokePresenter(JetLagContract.Model model, JetLagContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Resets the hours first, so a new search discards any hours picked earlier. AddStrokeAction
     * runs when the lookup completes, CityCacheConsumer receives each emitted item and
     * AddStrokeErrorConsumer receives any error.
     */
    public void searchCity(final String cityName) {
        this.resetDefaultTimes();
        Disposable disposable = mModel.getCityInformation(cityName)
                                         .compose(RxSchedulers.schedulersTransformer())
                                         .doOnComplete(new AddStrokeAction(this))
                                         .subscribe(new CityCacheConsumer(this), new AddStrokeErrorConsumer(this));
        addDispose(disposable);
    }

    private void resetDefaultTimes() {
        goToBedHour = 19;
        wakeUpHour = 7;
    }

    /**
     * Builds the picker only when the view can supply an activity; otherwise the call does
     * nothing. The current goToBedHour is passed in, and StrokeWheelListener receives this
     * presenter so it can react to the selection.
     */
    public void showGoToBedPicker() {
        if (mRootView.getActivity2() != null) {
            ag wheelTime = new ag(mRootView.getActivity2());
            wheelTime.k(false);
            wheelTime.i(false);
            wheelTime.l(true);
            wheelTime.B(2);
            wheelTime.a(0, 23, 1);
            wheelTime.u(goToBedHour);
            wheelTime.a(" " + mRootView.getActivity2().getString(R.string.hour));
            wheelTime.a(new StrokeWheelListener(this));
            wheelTime.f();
        }
    }

    /**
     * Built the same way as showGoToBedPicker; the only differences are that wakeUpHour and a
     * WakeUpWheelListener are passed in.
     */
    public void showWakeUpPicker() {
        if (mRootView.getActivity2() != null) {
            ag wheelTime = new ag(mRootView.getActivity2());
            wheelTime.k(false);
            wheelTime.i(false);
            wheelTime.l(true);
            wheelTime.B(2);
            wheelTime.a(0, 23, 1);
            wheelTime.u(wakeUpHour);
            wheelTime.a(" " + mRootView.getActivity2().getString(R.string.hour));
            wheelTime.a(new WakeUpWheelListener(this));
            wheelTime.f();
        }
    }

    /**
     * Returns after a toast when offline, even though cityNames is already in memory; when online
     * the view gets the full, unfiltered list.
     */
    public void displayDepartureCities() {
        if (!AppHelper.isNetworkAvailable(application)) {
            ToastUtils.showCenteredToast(application, application.getString(R.string.network_unavailable), 0);
            return;
        }
        mRootView.showCities(cityNames);
    }

    /**
     * Same connectivity check as displayDepartureCities, but the list goes to showList instead of
     * showCities.
     */
    public void displayArrivalCities() {
        if (!AppHelper.isNetworkAvailable(application)) {
            ToastUtils.showCenteredToast(application, application.getString(R.string.network_unavailable), 0);
            return;
        }
        mRootView.showList(cityNames);
    }

    /**
     * Only asks the view to show the leave-date picker; no presenter state is changed here.
     */
    public void close() {
        mRootView.showLeaveDatePicker();
    }

    /**
     * The inputs are compared to the localized select_a_city and select_departure_date strings by
     * exact match, so from, to and time must not be null. The checks run in order: missing input
     * first, then connectivity. If either the stored userid or token is empty, the method returns
     * without any message.
     */
    public void submitPlan(String from, String to, String time) {
        if (from.equals(application.getString(R.string.select_a_city)) || to.equals(application.getString(R.string.select_a_city)) || time.equals(application.getString(R.string.select_departure_date))) {
            mRootView.showMessage(application.getString(R.string.jet_lag_enter_null_hint));
        } else if (!AppHelper.isNetworkAvailable(application)) {
            ToastUtils.showCenteredToast(application, application.getString(R.string.network_unavailable), 0);
        } else if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid")) &&
                   !TextUtils.isEmpty(DataHelper.getStringSF(application, "token"))) {
            this.createAndSendPlan(from, to, time);
        }
    }

    private void createAndSendPlan(String from, String to, String time) {
        GlassPlan plan = new GlassPlan();
        plan.setFromCityId(cityIdMap.get(from));
        plan.setToCityId(cityIdMap.get(to));
        plan.setGoToBed(goToBedHour);
        plan.setWakeUp(wakeUpHour);
        // Converts to milliseconds by multiplying by 1000L, which keeps the product in long
        // arithmetic; for example, 3,000,000 seconds gives 3,000,000,000 ms, which is larger than
        // the int maximum of 2,147,483,647.
        plan.setDateTime(AppHelper.dateToSeconds(time) * 1000L);
        plan.setLanguage(mRootView.getCurrentCity());
        plan.setUserId(DataHelper.getStringSF(application, "userid"));
        plan.setToken(DataHelper.getStringSF(application, "token"));
        // debounce holds each item for 500 ms, but on completion it emits the held item at once.
        // GlassPlanIdConsumer sees each result, then two dependent flatMap steps and a map run on
        // the io scheduler. The chain returns to the main thread so CityActiveConsumer or
        // AddStrokeErrorConsumer2 can touch the view, and an error at any step skips the steps
        // after it.
        Disposable disposable = mModel.getGlassPlanInfo(plan)
                                        .debounce(500, TimeUnit.MILLISECONDS)
                                        .compose(RxSchedulers.schedulersTransformer())
                                        .doOnNext(new GlassPlanIdConsumer(this))
                                        .observeOn(Schedulers.io())
                                        .flatMap(new GlassPlanReminderMapper(this))
                                        .flatMap(new StrokeLoadFunction(this))
                                        .map(new AddStrokeActiveMapper(this))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new CityActiveConsumer(this), new AddStrokeErrorConsumer2(this));
        addDispose(disposable);
    }

    /**
     * Case-insensitive substring match: with Paris and Lisbon in the list, "is" keeps both and
     * "PAR" keeps only Paris. Empty or null input shows all of cityNames instead of an empty
     * result.
     */
    public void filterFromCities(String from) {
        if (!TextUtils.isEmpty(from)) {
            filteredFromCities.clear();
            for (String city : cityNames) {
                if (city.toLowerCase().contains(from.toLowerCase())) {
                    filteredFromCities.add(city);
                }
            }
            mRootView.showSelected(filteredFromCities);
        } else {
            mRootView.showSelected(cityNames);
        }
    }

    /**
     * Uses the same matching as filterFromCities but fills its own buffer and reports through
     * showResult, so the two searches never overwrite each other's results.
     */
    public void filterToCities(String to) {
        if (!TextUtils.isEmpty(to)) {
            filteredToCities.clear();
            for (String city : cityNames) {
                if (city.toLowerCase().contains(to.toLowerCase())) {
                    filteredToCities.add(city);
                }
            }
            mRootView.showResult(filteredToCities);
        } else {
            mRootView.showResult(cityNames);
        }
    }

    /**
     * Runs the base teardown first, then drops the injected references; methods that read
     * application would throw after this, so the presenter must not be used once its view is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
