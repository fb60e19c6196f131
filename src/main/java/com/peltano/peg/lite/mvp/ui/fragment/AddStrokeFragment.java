/*
 * Adds a trip. Labels for two cities, bed and wake-up times and a leave date send taps to the
 * presenter, which fills those labels and the two city popups through the JetLagContract.View2
 * methods. Each city tap toggles a popup whose list may start empty, shows its empty view until
 * data arrives, and is refilled later through showSelected or showResult. The popup views and
 * adapters stay in fields so these later callbacks can reach them. The date picker is built on
 * first use and dropped in onDestroyView, and clearCities swaps this screen for
 * JetLagSchemeFragment after unwinding the back stack.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.app.widget.CustomPopWindow;
import com.peltano.peg.lite.di.component.AddStrokeComponent2;
import com.peltano.peg.lite.mvp.contract.JetLagContract;
import com.peltano.peg.lite.mvp.presenter.AddStrokePresenter;
import com.peltano.peg.lite.mvp.ui.adapter.CityAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Screen for adding a trip: two city drop-downs, bed and wake-up time labels, a leave date and a
 * submit button. Every click is ignored while mPresenter is null.
 */
public class AddStrokeFragment extends com.jess.arms.base.BaseFragment<AddStrokePresenter> implements JetLagContract.View2 {

    /**
     * Vertical offset handed to showAsDropDown for both city popups, so each opens just below its
     * label.
     */
    private static final int POPUP_Y_OFFSET = 4;

    @BindView(R.id.add_stroke_back)
    ImageView mBack;
    @BindView(R.id.add_stroke_go_sleep_time)
    TextView mGoSleepTime;
    @BindView(R.id.add_stroke_get_bed_time)
    TextView mGetBedTime;
    @BindView(R.id.add_stroke_form_city_name)
    TextView mFormCity;
    @BindView(R.id.add_stroke_to_city_name)
    TextView mToCity;
    @BindView(R.id.add_stroke_date_leave_date)
    TextView mDateLeave;
    @BindView(R.id.add_stroke_form_city_down)
    ImageView mFromCityDown;
    @BindView(R.id.add_stroke_to_city_down)
    ImageView mToCityDown;
    @BindView(R.id.add_stroke_bt)
    Button mAddStroke;

    /**
     * Built lazily in showDatePicker and reused on later taps; onDestroyView clears it so the next
     * view gets a new picker.
     */
    private cn.addapp.pickers.d.i datePicker;
    /**
     * Per-popup state for each side: the inflated view, its adapter, the window and an open flag.
     * The view and adapter stay referenced after the window closes, so setLoading, showSelected
     * and showResult still reach the last ones built.
     */
    CityAdapter fromCityAdapter;
    CityAdapter toCityAdapter;
    View fromCityView;
    View toCityView;
    CustomPopWindow fromCityPopWindow;
    CustomPopWindow toCityPopWindow;
    /**
     * Flipped on every showCities or showList call; true means that call opens the popup, false
     * means it dismisses it.
     */
    boolean fromCityShown = false;
    boolean toCityShown = false;

    /**
     * No arguments are set; the screen fills itself from the presenter.
     */
    public static AddStrokeFragment newInstance() {
        AddStrokeFragment fragment = new AddStrokeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component receives this fragment as its view before build(), then inject(this) fills
        // the fragment's injected fields.
        AddStrokeComponent2
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_stroke, container, false);
    }

    /**
     * Starts a city search keyed by the device language code as soon as the view exists. It is
     * skipped when mPresenter is null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mPresenter != null) {
            mPresenter.searchCity(getCurrentCity());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // The message always goes to k.a. The toast appears only while mContext is non-null.
        if (mContext != null) {
            // The toast uses the application object taken from mContext's app component, so it is
            // not tied to this fragment's Activity.
            ToastUtils.showCenteredToast(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext).application(), message, 2);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.add_stroke_back,
            R.id.add_stroke_go_sleep_time,
            R.id.add_stroke_get_bed_time,
            R.id.add_stroke_form_city_name,
            R.id.add_stroke_to_city_name,
            R.id.add_stroke_date_leave_date,
            R.id.add_stroke_bt})
    public void onViewClicked(View view) {
        if (mPresenter == null)
            return;
        switch (view.getId()) {
            case R.id.add_stroke_back:
                // getActivity() is null once the fragment is detached, so the back tap then does
                // nothing.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.add_stroke_go_sleep_time:
                mPresenter.showGoToBedPicker();
                break;
            case R.id.add_stroke_get_bed_time:
                mPresenter.showWakeUpPicker();
                break;
            case R.id.add_stroke_form_city_name:
                mPresenter.displayDepartureCities();
                break;
            case R.id.add_stroke_to_city_name:
                mPresenter.displayArrivalCities();
                break;
            // The leave-date label goes to the presenter rather than opening the picker here;
            // showLeaveDatePicker is the entry that opens it.
            case R.id.add_stroke_date_leave_date:
                mPresenter.close();
                break;
            case R.id.add_stroke_bt:
                // Sends the three label texts trimmed, so " Tokyo " arrives as "Tokyo"; an
                // untouched label sends whatever text it currently shows.
                mPresenter.submitPlan(mFormCity.getText().toString().trim(), mToCity.getText().toString().trim(), mDateLeave.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showLeaveDatePicker() {
        showDatePicker();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cast selects the a_2 overload of a for the null argument; the field is then cleared
        // so showDatePicker builds a new picker against the next view's Activity.
        if (datePicker != null) {
            datePicker.a((cn.addapp.pickers.d.i.a_2) null);
            datePicker = null;
        }
    }

    @Override
    public Activity getActivity2() {
        return getActivity();
    }

    @Override
    public void showPage(int time) {
        // isAdded() guards getString, which needs an attached Context, so a value arriving after
        // detach is dropped. The int fills the format of jet_lag_time_value.
        if (isAdded()) {
            mGoSleepTime.setText(String.format(getString(R.string.jet_lag_time_value), time));
        }
    }

    @Override
    public void showStatus(int time) {
        // Same guard and format as showPage, but writes the label whose tap opens the wake-up
        // picker.
        if (isAdded()) {
            mGetBedTime.setText(String.format(getString(R.string.jet_lag_time_value), time));
        }
    }

    @Override
    public void showCities(ArrayList<String> list) {
        // The flag flips before the context check, so if the context is null on an opening call
        // the flag stays true and the next call takes the dismiss branch.
        fromCityShown = !fromCityShown;
        if (fromCityShown && getContext() != null) {
            // fromCityView must be assigned before initFromCityList, because the setLoading call
            // inside it reads this field, not the parameter.
            fromCityView = LayoutInflater.from(getContext()).inflate(R.layout.item_select_city, null);
            rotateArrowUp(mFromCityDown);
            initFromCityList(fromCityView, list);
            // The popup is as wide as the departure label and closes on an outside touch;
            // AddStrokeDismissListener receives the dismissal.
            fromCityPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(fromCityView)
                    .enableOutsideTouchableDissmiss(true)
                    .size(mFormCity.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnDissmissListener(new AddStrokeDismissListener(this))
                    .create()
                    .showAsDropDown(mFormCity, 0, POPUP_Y_OFFSET);
        } else {
            // A window never built is still null here and is skipped.
            if (fromCityPopWindow != null) {
                fromCityPopWindow.dissmiss();
            }
        }
    }


    /**
     * Arrival-side twin of showCities, using toCityShown, toCityView, toCityAdapter, mToCityDown
     * and AddStrokeDismissListener2.
     */
    @Override
    public void showList(ArrayList<String> list) {
        toCityShown = !toCityShown;
        if (toCityShown && getContext() != null) {
            toCityView = LayoutInflater.from(getContext()).inflate(R.layout.item_select_city, null);
            rotateArrowUp(mToCityDown);
            initToCityList(toCityView, list);
            toCityPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(toCityView)
                    .enableOutsideTouchableDissmiss(true)
                    .size(mToCity.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnDissmissListener(new AddStrokeDismissListener2(this))
                    .create()
                    .showAsDropDown(mToCity, 0, POPUP_Y_OFFSET);
        } else {
            if (toCityPopWindow != null) {
                toCityPopWindow.dissmiss();
            }
        }
    }


    @Override
    public void setLoading(boolean isLoading) {
        // Acts on both popup views that have been inflated, not only the one being opened: true
        // shows empty_view and hides the list, false does the reverse. INVISIBLE keeps the hidden
        // child's space in the layout.
        if (isLoading) {
            if (fromCityView != null) {
                fromCityView.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
                fromCityView.findViewById(R.id.recycler_view_city).setVisibility(View.INVISIBLE);
            }
            if (toCityView != null) {
                toCityView.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
                toCityView.findViewById(R.id.recycler_view_city).setVisibility(View.INVISIBLE);
            }
        } else {
            if (fromCityView != null) {
                fromCityView.findViewById(R.id.empty_view).setVisibility(View.INVISIBLE);
                fromCityView.findViewById(R.id.recycler_view_city).setVisibility(View.VISIBLE);
            }
            if (toCityView != null) {
                toCityView.findViewById(R.id.empty_view).setVisibility(View.INVISIBLE);
                toCityView.findViewById(R.id.recycler_view_city).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showSelected(ArrayList<String> list) {
        // Ignored until the departure popup has been opened once; afterwards it replaces the list
        // of the latest adapter even while its window is closed.
        if (fromCityAdapter != null) {
            fromCityAdapter.setNewData(list);
        }
    }


    @Override
    public void showResult(ArrayList<String> list) {
        // Same as showSelected, for the arrival adapter.
        if (toCityAdapter != null) {
            toCityAdapter.setNewData(list);
        }
    }

    // Two-letter code of the device language
    @Override
    public String getCurrentCity() {
        // getLanguage gives for example "en", which passes unchanged; a three-letter code such as
        // "fil" is cut to "fi".
        return Locale.getDefault().getLanguage().substring(0, 2);
    }

    @Override
    public void clearCities() {
        replaceFragment(JetLagSchemeFragment.newInstance());
    }


    private void replaceFragment(Fragment fragment) {
        if (getActivity() == null) {
            return;
        }
        // Pops every back-stack entry down to and including the one named jet_lag_tree before
        // replacing, so back navigation skips them.
        getActivity().getSupportFragmentManager().popBackStack("jet_lag_tree", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_main_content, fragment);
        // commitAllowingStateLoss does not throw when the Activity has already saved its state,
        // but such a change can be lost if the Activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    private void showDatePicker() {
        if (getActivity() != null) {
            Calendar curCale = Calendar.getInstance();
            curCale.setTimeInMillis(System.currentTimeMillis());
            if (datePicker == null) {
                datePicker = new cn.addapp.pickers.d.i(getActivity());
                datePicker.k(false);
                datePicker.l(true);
                datePicker.i(15);
                datePicker.a(2016, 8, 29);
                datePicker.b(2111, 10, 10);
                // Calendar.MONTH is zero-based, so +1 makes it one-based: a March day reads 2 and
                // is passed as 3. curCale is read on every call but only used while building, so a
                // reused picker keeps the day it was created on.
                datePicker.c(curCale.get(Calendar.YEAR), curCale.get(Calendar.MONTH) + 1, curCale.get(Calendar.DATE));
                datePicker.m(true);
                datePicker.a(new DatePickListener(this));
                datePicker.a("", "", "");
            }
            datePicker.f();
        }
    }

    private void initFromCityList(View view, ArrayList<String> list) {
        RecyclerView recyclerView_city = (RecyclerView) view.findViewById(R.id.recycler_view_city);
        EditText searchEditText = (EditText) view.findViewById(R.id.searchCity);
        // An empty list shows empty_view instead of the list, and through setLoading this applies
        // to both popups.
        if (list.size() > 0) {
            setLoading(false);
        } else {
            setLoading(true);
        }
        // A new adapter replaces the field on each opening, so showSelected writes to the list
        // shown most recently.
        fromCityAdapter = new CityAdapter(R.layout.content_city, list);
        setupRecyclerView(recyclerView_city, fromCityAdapter);
        fromCityAdapter.setOnItemClickListener(new FormCityClickListener(this));
        // The view is inflated anew on each opening, so each watcher is added to a fresh EditText.
        searchEditText.addTextChangedListener(new FormCitySearchWatcher(this));
    }

    /**
     * Arrival-side twin of initFromCityList; toCityView must already be set for its setLoading
     * call to reach the new view.
     */
    private void initToCityList(View view, ArrayList<String> list) {
        RecyclerView recyclerView_city = (RecyclerView) view.findViewById(R.id.recycler_view_city);
        EditText searchEditText = (EditText) view.findViewById(R.id.searchCity);
        if (list.size() > 0) {
            setLoading(false);
        } else {
            setLoading(true);
        }
        toCityAdapter = new CityAdapter(R.layout.content_city, list);
        setupRecyclerView(recyclerView_city, toCityAdapter);
        toCityAdapter.setOnItemClickListener(new ToCityClickListener(this));
        searchEditText.addTextChangedListener(new ToCitySearchWatcher(this));
    }

    private void setupRecyclerView(RecyclerView recyclerView, CityAdapter adapter) {
        // setHasFixedSize(false) tells RecyclerView that adapter changes can alter its size, so it
        // re-measures when setNewData swaps the list.
        AutoHeightLayoutManager autoHeightLayoutManager = new AutoHeightLayoutManager(this, getContext(), adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(autoHeightLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Turns the arrow from 0 to 180 degrees about its centre over 300 ms; setFillAfter holds it at
     * 180 after the end, and clearAnimation first cancels any turn still running.
     */
    private void rotateArrowUp(ImageView arrow) {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        arrow.clearAnimation();
        arrow.startAnimation(rotateAnimation);
    }

    /**
     * Reverse of rotateArrowUp, from 180 back to 0 degrees; package-private so other classes in
     * this package can call it.
     */
    void rotateArrowDown(ImageView arrow) {
        RotateAnimation rotateAnimation = new RotateAnimation(180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        arrow.clearAnimation();
        arrow.startAnimation(rotateAnimation);
    }


}
