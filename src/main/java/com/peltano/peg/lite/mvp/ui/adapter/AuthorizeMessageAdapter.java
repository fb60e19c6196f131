/*
 * Binds authorization messages into swipeable rows. Each row shows a title, a formatted creation
 * time and a message body. getAuthStatus() then picks which status views are visible, which child
 * click is registered and the boolean passed to the row's SwipeMenuLayout. The row's root view
 * must be a SwipeMenuLayout, or the casts in bindMessage throw ClassCastException. Child clicks
 * registered here are delivered to the adapter's child click listener.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class AuthorizeMessageAdapter extends BaseQuickAdapter<MessageData, BaseViewHolder> {
    public AuthorizeMessageAdapter(int layoutResId, @Nullable List<MessageData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageData item) {
        bindMessage(helper, item);
    }

    protected void bindMessage(BaseViewHolder helper, MessageData item) {
        helper.setText(R.id.authorize_msg_item_title, item.getTitle())
                .setText(R.id.authorize_msg_item_date, AppHelper.formatDateTime(item.getCreateTime()))
                .setText(R.id.authorize_msg_item_des, item.getMsg());
        // Statuses outside 0 to 4 touch neither the status views nor the swipe layout, so a
        // recycled row keeps what it last showed. Only status 2 passes true to a(); every other
        // handled status passes false.
        switch (item.getAuthStatus()) {
            case 0:
                ((SwipeMenuLayout) helper.itemView).a(false);
                // Status 0 hides the whole status container, so neither the agree button nor the
                // state label is shown.
                helper.setVisible(R.id.authorize_msg_item_rl, false);
                break;
            case 1:
                //待授权状态
                ((SwipeMenuLayout) helper.itemView).a(false);
                // Only status 1 shows the agree button and registers its click. Status 2 registers
                // the remove id instead, and statuses 3 and 4 register no click at all.
                helper.setVisible(R.id.authorize_msg_item_rl, true)
                        .setVisible(R.id.authorize_msg_item_auth_state, false)
                        .setVisible(R.id.authorize_msg_item_agree, true)
                        .addOnClickListener(R.id.authorize_msg_item_agree);
                break;
            case 2:
                //已授权状态
                ((SwipeMenuLayout) helper.itemView).a(true);
                helper.setVisible(R.id.authorize_msg_item_rl, true)
                        .setVisible(R.id.authorize_msg_item_auth_state, true)
                        .setText(R.id.authorize_msg_item_auth_state, R.string.authorized)
                        .setVisible(R.id.authorize_msg_item_agree, false)
                        .addOnClickListener(R.id.authorize_msg_item_remove);
                break;
            case 3:
                //解除授权状态
                ((SwipeMenuLayout) helper.itemView).a(false);
                // Statuses 3 and 4 differ only in the state label's text. Both hide the agree
                // button.
                helper.setVisible(R.id.authorize_msg_item_rl, true)
                        .setVisible(R.id.authorize_msg_item_auth_state, true)
                        .setText(R.id.authorize_msg_item_auth_state, R.string.remove_authorize)
                        .setVisible(R.id.authorize_msg_item_agree, false);
                break;
            case 4:
                //授权过期状态
                ((SwipeMenuLayout) helper.itemView).a(false);
                helper.setVisible(R.id.authorize_msg_item_rl, true)
                        .setVisible(R.id.authorize_msg_item_auth_state, true)
                        .setText(R.id.authorize_msg_item_auth_state, R.string.authorize_expire)
                        .setVisible(R.id.authorize_msg_item_agree, false);
                break;
        }
    }
}
