/*
 * Turns taps on the remove and agree buttons of an authorization message row into presenter
 * requests. Each tap first checks that a non-empty value is stored under "userid". It then fills
 * an AgreeAuthorizedInfo from the stored "userid", "token" and "name" values and from the
 * MessageData at the tapped position. Remove passes this to rejectAuthorization and agree passes
 * it to agreeAuthorization.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.model.entity.AgreeAuthorizedInfo;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Handles the remove and agree buttons in a message row. Both build the same payload from stored
 * session values and the row's message, and differ only in the mPresenter call.
 */
class AuthorizeMessageChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  /**
   * Owning activity, read on every tap for mPresenter, mAdapter and the stored session values.
   */
  final AuthorizeMessageActivity activity;

  AuthorizeMessageChildClickListener(AuthorizeMessageActivity activity) {
    this.activity = activity;
  }

  /**
   * Only the child ids handled in the switch send a request; the adapter argument is ignored and
   * rows are read from activity.mAdapter.
   */
  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      // Nothing is sent while mPresenter is null.
      if (activity.mPresenter == null) return;
      AgreeAuthorizedInfo agreeAuthorizedInfo;
      MessageData messageData;
      switch (view.getId()) {
          case R.id.authorize_msg_item_remove:
              // An empty or missing stored user id makes the tap a no-op; the value is read again
              // below when the payload is filled.
              if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(activity, "userid"))){
                  // The remove button's direct parent must be a SwipeMenuLayout, or this cast
                  // throws ClassCastException before any request is built.
                  SwipeMenuLayout viewCache =(SwipeMenuLayout) view.getParent();
                  viewCache.g();

                  // position must still index the row being shown in mAdapter's data list, or get
                  // throws IndexOutOfBoundsException or returns another message.
                  messageData = (MessageData) activity.mAdapter.getData().get(position);
                  agreeAuthorizedInfo = new AgreeAuthorizedInfo();
                  agreeAuthorizedInfo.setUserId(com.jess.arms.utils.DataHelper.getStringSF(activity, "userid"));
                  agreeAuthorizedInfo.setToken(com.jess.arms.utils.DataHelper.getStringSF(activity, "token"));
                  agreeAuthorizedInfo.setUserName(com.jess.arms.utils.DataHelper.getStringSF(activity, "name"));
                  // The message's remark is what goes into the MAC address field.
                  agreeAuthorizedInfo.setMacAddr(messageData.getRemark());
                  agreeAuthorizedInfo.setMsgId(messageData.getMsgId());
                  agreeAuthorizedInfo.setAuthAskUserId(messageData.getFromUuid());
                  activity.mPresenter.rejectAuthorization(agreeAuthorizedInfo);
              }
              break;
          // Builds the same payload as the remove branch, without touching the swipe layout.
          case R.id.authorize_msg_item_agree:
              if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(activity, "userid"))){
                  messageData = (MessageData) activity.mAdapter.getData().get(position);
                  agreeAuthorizedInfo = new AgreeAuthorizedInfo();
                  agreeAuthorizedInfo.setUserId(com.jess.arms.utils.DataHelper.getStringSF(activity, "userid"));
                  agreeAuthorizedInfo.setToken(com.jess.arms.utils.DataHelper.getStringSF(activity, "token"));
                  agreeAuthorizedInfo.setUserName(com.jess.arms.utils.DataHelper.getStringSF(activity, "name"));
                  agreeAuthorizedInfo.setMacAddr(messageData.getRemark());
                  agreeAuthorizedInfo.setMsgId(messageData.getMsgId());
                  agreeAuthorizedInfo.setAuthAskUserId(messageData.getFromUuid());
                  activity.mPresenter.agreeAuthorization(agreeAuthorizedInfo);
              }
              break;
          // Taps on any other child view are ignored.
          default:
      }
  }
}
