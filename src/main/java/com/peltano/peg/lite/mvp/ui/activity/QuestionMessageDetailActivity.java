/*
 * Shows the answer to one question in a WebView, loaded from a URL that the presenter passes to
 * showMessage. initData reads the intent extras and asks the presenter for either the help-center
 * answer or the question detail, using the same id string for both. It may also mark the message
 * read, then sets up zooming and a custom WebViewClient. showLoading and hideLoading swap the
 * WebView and the progress bar. onDestroy tears the WebView down before the base class finishes
 * destruction.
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
import com.peltano.peg.lite.di.component.DaggerQuestionMessageDetailComponent;
import com.peltano.peg.lite.mvp.contract.QuestionAnswerContract;
import com.peltano.peg.lite.mvp.presenter.QuestionMessageDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

public class QuestionMessageDetailActivity extends BaseActivity<QuestionMessageDetailPresenter> implements QuestionAnswerContract.View2 {
  private static final String QUESTION_URL = "file:///android_asset/question.html";
  @BindView(R.id.question_detail_pb)
  ProgressBar mProgressBar;
  @BindView(R.id.common_title_tv)
  TextView mTitleTv;
  @BindView(R.id.question_detail_webview)
  WebView mWebview;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerQuestionMessageDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.applyTransparentStatusBar(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_question_message_detail;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mTitleTv.setText(R.string.problem_recovery);
    // Defaults make a bare intent load question detail with a null id and mark nothing read. For
    // example, messageId 7 with isRead false calls markMessageRead(7), while the default -1 or a
    // missing isRead extra, which reads as true, skips it.
    boolean isHelpCenter = getIntent().getBooleanExtra("is_help_center", false);
    String params = getIntent().getStringExtra("question_faq_id");
    int messageId = getIntent().getIntExtra("question_message_id", -1);
    boolean isRead = getIntent().getBooleanExtra("question_message_is_read", true);
    if (mPresenter != null) {
      if (isHelpCenter) {
        mPresenter.loadAnswerDetail(params);
      } else {
        mPresenter.loadQuestionDetail(params);
      }
      // Only unread messages with a valid id get marked as read
      if (!isRead && messageId >= 0) {
        mPresenter.markMessageRead(messageId);
      }
    }
    initWebView();
  }

  private void initWebView() {
    WebSettings settings = mWebview.getSettings();
    // Pinch zoom works through the built-in controls, and setDisplayZoomControls(false) hides the
    // on-screen zoom buttons.
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    mWebview.setWebViewClient(new QuestionMessageDetailWebViewClient(this));
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    com.jess.arms.utils.Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override
  protected void onDestroy() {
    if (mWebview != null) {
      // Teardown blanks the page and history, then removes the WebView from its parent before
      // destroying it. Setting the field to null afterwards makes showMessage ignore any later
      // calls.
      mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
      mWebview.clearHistory();
      ((ViewGroup) mWebview.getParent()).removeView(mWebview);
      mWebview.destroy();
      mWebview = null;
    }
    super.onDestroy();
  }

  @Override
  public void killMyself() {
    finish();
  }

  @OnClick({R.id.common_back_iv})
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
  public void showLoading() {
    // The WebView stays INVISIBLE rather than GONE, so it keeps its size while the progress bar
    // covers the loading period.
    mWebview.setVisibility(View.INVISIBLE);
    mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    mWebview.setVisibility(View.VISIBLE);
    mProgressBar.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showMessage(String data) {
    if (mWebview != null) {
      mWebview.loadUrl(data);
    }
  }
}
