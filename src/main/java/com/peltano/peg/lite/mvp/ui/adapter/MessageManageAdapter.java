/*
 * Binds message rows showing an icon, a title, a body and a formatted creation time.
 * getMessageIcon chooses the icon from the read flag and the message type code.
 * SystemMessageAdapter does the same kind of mapping with a switch, but over different codes.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import java.util.List;

public class MessageManageAdapter extends BaseQuickAdapter<MessageData, BaseViewHolder> {
    public MessageManageAdapter(int layoutResId, @Nullable List<MessageData> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageData item) {
        bindMessage(helper, item);
    }

    protected void bindMessage(BaseViewHolder helper, MessageData item) {
        helper.setImageResource(R.id.message_manage_item_head_iv, getMessageIcon(item.getReadFlag(), item.getMsgtype()));
        helper.setText(R.id.message_manage_item_title, item.getTitle());
        helper.setText(R.id.message_manage_item_subtitle, item.getMsg());
        helper.setText(R.id.message_manage_item_date, AppHelper.formatTime(item.getCreateTime()));
    }

    /**
     * readFlag 1 selects the unread icon set and 2 the read set. Types 22 and 23 share the agree
     * icon, and 41 and 42 share the system icon. For example, readFlag 2 with type 42 yields
     * system_body_read.
     */
    private int getMessageIcon(int readFlag, int msgType) {
        if (readFlag == 1) {
            if (msgType == 10) {
                return R.mipmap.quest_body_unread;
            } else if (msgType == 30) {
                return R.mipmap.device_use_body_unread;
            } else if (msgType == 21) {
                return R.mipmap.authorize_request_body_unread;
            } else if (msgType == 22 || msgType == 23) {
                return R.mipmap.authorize_agree_body_unread;
            } else if (msgType == 41 || msgType == 42) {
                return R.mipmap.system_body_unread;
            }
        } else if (readFlag == 2) {
            if (msgType == 10) {
                return R.mipmap.quest_body_read;
            } else if (msgType == 30) {
                return R.mipmap.device_use_body_read;
            } else if (msgType == 21) {
                return R.mipmap.authorize_request_body_read;
            } else if (msgType == 22 || msgType == 23) {
                return R.mipmap.authorize_agree_body_read;
            } else if (msgType == 41 || msgType == 42) {
                return R.mipmap.system_body_read;
            }
        }
        // Any other flag or type returns 0, the null resource id, so the icon view ends up with no
        // image.
        return 0;
    }
}
