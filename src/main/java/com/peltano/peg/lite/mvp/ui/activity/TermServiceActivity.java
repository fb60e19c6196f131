/*
 * Displays a bundled HTML page from the app's assets in a WebView, with a progress bar shown in
 * its place until showContentView swaps them back. initData calls loadPage, which sets the title,
 * switches to the loading state, configures zoom and swallows long presses. loadPage then installs
 * a TermServiceWebViewClient given this activity and loads the page. onDestroy tears the WebView
 * down before the base class runs its own cleanup.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerTermServiceComponent;
import com.peltano.peg.lite.mvp.contract.StubContract;
import com.peltano.peg.lite.mvp.presenter.TermServicePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class TermServiceActivity extends com.jess.arms.base.BaseActivity<TermServicePresenter> implements StubContract.View2 {

    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.term_service_webview)
    WebView mWebView;
    @BindView(R.id.term_service_pb)
    ProgressBar mProgressBar;

    private final String url = "file:///android_asset/service.html";

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTermServiceComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_term_service;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadPage();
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

    @OnClick(R.id.common_back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_iv:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blanking the page and clearing history first stops any further loading before the
            // view is destroyed.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            // destroy() runs after the view has been detached from its parent, and the field is
            // then nulled so nothing uses the destroyed instance.
            mWebView.destroy();
            mWebView = null;
        }
        // The base class's onDestroy runs only after the WebView is gone.
        super.onDestroy();
    }

    private void loadPage() {
        mTitleTv.setText(R.string.term_service);
        // The page starts hidden behind the progress bar.
        showLoadingView();
        WebSettings webSettings = mWebView.getSettings();
        // Pinch zoom is enabled while the on-screen zoom buttons are hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Consume long clicks so no text selection menu appears
        mWebView.setOnLongClickListener(
                (View view) -> {
                    return true;
                });
        // The client is constructed with this activity. Because showContentView is
        // package-visible, code in this package that holds the activity can end the loading state.
        mWebView.setWebViewClient(new TermServiceWebViewClient(this));

        mWebView.loadUrl("file:///android_asset/service.html");
    }

    private void showLoadingView() {
        mWebView.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showLoadingView and has no caller inside this class.
     */
    final void showContentView() {
        mWebView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
    }

}
