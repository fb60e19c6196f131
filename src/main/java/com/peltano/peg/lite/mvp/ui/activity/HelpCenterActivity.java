/*
 * Shows a FAQ list together with a question form that can carry up to four attached pictures.
 * initData sets the title, hides the form, sets up the FAQ RecyclerView and the picture grid, then
 * asks the presenter either for one FAQ type or calls loadUserInfo. The first tap on the ask
 * button reveals the form, and later taps send its trimmed text and the picked image paths to the
 * presenter, which calls back into showFaqs, showConfirmPopup or clearQuestion. Picked images come
 * back through onActivityResult and are kept in selectedImagePaths, which is handed to the grid
 * adapter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.PictureSelectHelper;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.app.widget.HelpCenterPopup;
import com.peltano.peg.lite.app.widget.MyGridView;
import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.di.component.DaggerHelpCenterComponent;
import com.peltano.peg.lite.mvp.contract.FaqContract;
import com.peltano.peg.lite.mvp.model.entity.FaqData;
import com.peltano.peg.lite.mvp.presenter.HelpCenterPresenter;
import com.peltano.peg.lite.mvp.ui.adapter.HelpPicAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpCenterActivity
  extends BaseActivity<HelpCenterPresenter>
  implements FaqContract.View2
{
  @BindView(R.id.help_center_question_ll)
  LinearLayout mQuestionLl;
  @BindView(R.id.help_center_rv)
  RecyclerView mRecyclerView;
  @BindView(R.id.help_center_grid_view)
  MyGridView mGridView;
  @BindView(R.id.help_center_scroll_view)
  NestedScrollView mScrollView;
  @BindView(R.id.help_center_edit)
  EditText mEditText;
  @BindView(R.id.common_title_tv)
  TextView mTitleTv;
  /**
   * Built in initData with a confirm listener, reused by every showConfirmPopup, and detached in
   * onDestroy.
   */
  private HelpCenterPopup confirmPopup;
  @Inject
  BaseQuickAdapter<FaqData, BaseViewHolder> faqAdapter;
  @Inject
  HelpPicAdapter gridAdapter;
  RecyclerView.LayoutManager layoutManager;
  /**
   * Compressed paths of the attached pictures, capped at four by addSelectedImages; clearQuestion
   * replaces it with a new list and onDestroy sets it to null.
   */
  ArrayList<String> selectedImagePaths = new ArrayList();
  /**
   * Created on the first showConfirmPopup and reused after that.
   */
  private BasePopupView popupDialog;
  /**
   * False until the first ask-button tap and never reset, so the form stays visible once shown.
   */
  private boolean questionShown;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerHelpCenterComponent.builder().bindAppComponent(appComponent).bindContractView(this).build().inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    this.mTitleTv.setText(R.string.device_faq);
    // 8 is View.GONE, so the question form takes no space until the first ask tap.
    this.mQuestionLl.setVisibility(8);
    // The layout manager and divider are set up before the adapter is attached.
    initRecyclerView();
    this.mRecyclerView.setAdapter(this.faqAdapter);
    initGridView();
    // -1 means no FAQ type was passed, so all FAQs are requested
    int faqType = getIntent().getIntExtra("faq_type", -1);
    // When the presenter is null, no FAQ request is made at all.
    if (this.mPresenter != null) {
      if (faqType == -1) {
        this.mPresenter.loadUserInfo();
      } else {
        this.mPresenter.queryMessages(faqType);
      }
    }
    // The listener is built with this activity and detached again in onDestroy.
    this.confirmPopup = new HelpCenterPopup(this).setConfirmListener(new HelpCenterTextListener(this));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.applyTransparentStatusBar(this);
  }

  @Override
  protected void onDestroy() {
    // Detaching the listener drops the popup's reference to this activity before the popup field
    // is cleared.
    if (this.confirmPopup != null) {
      this.confirmPopup.setConfirmListener(null);
      this.confirmPopup = null;
    }
    this.selectedImagePaths = null;
    super.onDestroy();
  }

  @Override
  public void showMessage(@NonNull String message)
  {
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
  public void showLoading() {}

  @Override
  public int initView(@Nullable Bundle savedInstanceState)
  {
    return R.layout.activity_help_center;
  }

  @Override
  public void hideLoading() {}

  @OnClick({R.id.common_back_iv, R.id.help_center_ask_question, R.id.help_center_bt})
  public void onViewClicked(View view)
  {
    switch (view.getId()) {
      case R.id.common_back_iv:
        onBackPressed();
        break;
      case R.id.help_center_ask_question:
        // The first tap reveals the question form, later taps submit it
        if (this.questionShown) {
          if (this.mPresenter != null) {
            // The trimmed text and the current path list are passed as they are; no check for
            // empty text is made here.
            this.mPresenter.submitQuestion(this.mEditText.getText().toString().trim(), this.selectedImagePaths);
          }
        } else {
          this.questionShown = true;
          // 0 is View.VISIBLE.
          this.mQuestionLl.setVisibility(0);
        }
        break;
      case R.id.help_center_bt:
        showConfirmPopup();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Only request code 188 is read as a picture-selector result; other codes are ignored.
      case 188:
        // -1 is Activity.RESULT_OK, so a cancelled pick adds nothing.
        if (resultCode == -1) {
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          addSelectedImages(selectList);
        }
        break;
    }
  }

  /**
   * Appends the compressed path of each compressed item while the list holds fewer than four, then
   * refreshes the grid. Example: with 3 paths kept and 2 compressed picks, only the first pick is
   * added; uncompressed items are skipped in every case.
   */
  private void addSelectedImages(List<LocalMedia> selectList) {
    for (LocalMedia media : selectList) {
      if (media.isCompressed()) {
        String compressPath = media.getCompressPath();
        if (this.selectedImagePaths.size() < 4) {
          this.selectedImagePaths.add(compressPath);
        }
      }
    }
    // The grid is refreshed even when nothing was added.
    this.gridAdapter.replacePictures(this.selectedImagePaths);
  }

  @Override
  public void showFaqs(List<FaqData> faqDataList)
  {
    if (this.faqAdapter != null) {
      this.faqAdapter.setNewData(faqDataList);
    }
  }

  @Override
  public void showConfirmPopup() {
    // The popup view is built only once, around confirmPopup.
    if (this.popupDialog == null) {
      this.popupDialog = new XPopup.Builder(this)
        .a(Boolean.valueOf(true))
        .b(Boolean.valueOf(true))
        .d(Boolean.valueOf(true)).asCustom(this.confirmPopup);
    }
    // Skips show while the popup is already on screen, so repeated calls from the presenter do not
    // stack it.
    if (!this.popupDialog.isShow()) {
      this.popupDialog.show();
    }
  }

  @Override
  public void clearQuestion() {
    this.mEditText.setText("");
    // Starts a new empty list and hands it to the grid, so the grid shows no pictures.
    this.selectedImagePaths = new ArrayList();
    if (this.gridAdapter != null)
      this.gridAdapter.replacePictures(this.selectedImagePaths);
  }

  private void initGridView()
  {
    this.gridAdapter.setDeleteCallback(new HelpCenterRemoveListener(this));

    this.mGridView.setParent(this.mScrollView);
    this.mGridView.setAdapter(this.gridAdapter);
    this.mGridView.setOnItemClickListener(new HelpCenterItemClickListener(this));
  }

  /**
   * Opens the multi-image picker and passes maxNum through to it.
   */
  void showFaqType(int maxNum)
  {
    PictureSelectHelper.openMultiImagePicker(this, maxNum);
  }

  private void initRecyclerView() {
    // 1 is vertical orientation and false means the layout is not reversed.
    this.layoutManager = new LinearLayoutManager(this, 1, false);
    ArmsUtils.configRecyclerView(this.mRecyclerView, this.layoutManager);
    // ArmsUtils.dip2px converts 1 dp to pixels for the divider thickness.
    this.mRecyclerView.addItemDecoration(new RecycleViewDivider(
      this, 1, ArmsUtils.dip2px(this, 1.0F), Color.parseColor("#E5E5E5")));
    this.faqAdapter.setOnItemClickListener(new HelpCenterFaqClickListener(this));
  }

  /**
   * Uses ACTION_DIAL, which opens the dialer with the number filled in but does not place the
   * call.
   */
  void dialPhone(String phone) {
    Intent intent = new Intent("android.intent.action.DIAL", 
      Uri.parse("tel:" + phone));
    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
    intent.setFlags(268435456);
    startActivity(intent);
  }
}
