/*
 * Shows a list of question-response messages in a RecyclerView, and switches among a progress bar,
 * the list and an empty-state image and text. initData sets the title, asks the presenter to
 * refresh, then sets up the vertical list and attaches the injected adapter. After that, the
 * presenter drives the screen through showLoading, hideLoading, showEmpty and showMessages. Each
 * of the three visibility methods sets all four views, so the last one called decides what is
 * visible. The back icon closes the screen through onBackPressed.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.QuestionMessageDaggerComponent;
import com.peltano.peg.lite.mvp.contract.MessageReadContract;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.QuestionMessagePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class QuestionMessageActivity extends BaseActivity<QuestionMessagePresenter> implements MessageReadContract.View2 {
  @BindView(R.id.question_message_no_msg_iv)
  ImageView mNoMsgIv;
  @BindView(R.id.question_message_no_msg_tv)
  TextView mNoMsgTv;
  @BindView(R.id.question_message_pb)
  ProgressBar mProgress;
  @BindView(R.id.question_message_rv)
  RecyclerView mRecyclerView;
  @BindView(R.id.common_title_tv)
  TextView mTitleTv;
  /**
   * Injected by the Dagger component built in setupActivityComponent. initRecyclerView and
   * initData use it without a null check, so injection must have happened by then.
   */
  @Inject
  BaseQuickAdapter<MessageData, BaseViewHolder> adapter;
  RecyclerView.LayoutManager layoutManager;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    QuestionMessageDaggerComponent.builder().initialize(appComponent).injectActivity(this).build().inject(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.applyTransparentStatusBar(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_question_message;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mTitleTv.setText(R.string.question_response_list);
    // When mPresenter is null nothing is requested, and the list stays empty until showMessages is
    // called.
    if (mPresenter != null) {
      mPresenter.refreshQuestionMessages();
    }
    initRecyclerView();
    mRecyclerView.setAdapter(adapter);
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

  private void initRecyclerView() {
    // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the layout is not reversed,
    // so messages stack from top to bottom in adapter order.
    this.layoutManager = new LinearLayoutManager(this, 1, false);
    com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, this.layoutManager);
    // Item taps go to a QuestionMessageItemClickListener that is handed this activity.
    adapter.setOnItemClickListener(new QuestionMessageItemClickListener(this));
  }

  @Override
  public void showLoading() {
    // INVISIBLE hides the list and empty-state views but keeps their layout space, so the progress
    // bar appears without the layout shifting.
    mRecyclerView.setVisibility(View.INVISIBLE);
    mNoMsgTv.setVisibility(View.INVISIBLE);
    mNoMsgIv.setVisibility(View.INVISIBLE);
    mProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    // Reveals the list and hides the rest without checking whether the adapter holds any items, so
    // an empty result has to be shown through showEmpty.
    mNoMsgTv.setVisibility(View.INVISIBLE);
    mNoMsgIv.setVisibility(View.INVISIBLE);
    mProgress.setVisibility(View.INVISIBLE);
    mRecyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showEmpty() {
    // Empty state is the reverse of hideLoading: the image and text show, and the list and
    // progress bar are hidden.
    mProgress.setVisibility(View.INVISIBLE);
    mRecyclerView.setVisibility(View.INVISIBLE);
    mNoMsgTv.setVisibility(View.VISIBLE);
    mNoMsgIv.setVisibility(View.VISIBLE);
  }

  @Override
  public void showMessages(List<MessageData> datas) {
    // setNewData replaces the adapter's whole list rather than appending to it. The guard skips
    // the update if injection never set the adapter.
    if (adapter != null) {
      adapter.setNewData(datas);
    }
  }
}
