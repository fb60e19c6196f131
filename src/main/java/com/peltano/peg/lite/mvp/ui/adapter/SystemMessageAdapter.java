/*
 * Binds message rows the way MessageManageAdapter does: an icon from the read flag and type, a
 * title, a body and a formatted creation time. Its getMessageIcon knows different codes: type 41
 * gets its own upgrade icon, 42 gets the system icon, and 23 has no case.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<MessageData,BaseViewHolder>{
    public SystemMessageAdapter(int layoutResId, @Nullable List<MessageData> data) {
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
     * Every case returns directly, so no break is needed. A type missing from the inner switch
     * falls out to the final return of 0, not into the other flag's branch.
     */
    private int getMessageIcon(int readFlag,int msgType){
        if (readFlag == 1) {
            switch (msgType){
                case 10:
                    return R.mipmap.quest_body_unread;
                case 21:
                    return R.mipmap.authorize_request_body_unread;
                case 22:
                    return R.mipmap.authorize_agree_body_unread;
                case 30:
                    return R.mipmap.device_use_body_unread;
                case 41:
                    return R.mipmap.upgrade_body_unread;
                case 42:
                    return R.mipmap.system_body_unread;
            }
        } else if (readFlag == 2) {
            switch (msgType){
                case 10:
                    return R.mipmap.quest_body_read;
                case 21:
                    return R.mipmap.authorize_request_body_read;
                case 22:
                    return R.mipmap.authorize_agree_body_read;
                case 30:
                    return R.mipmap.device_use_body_read;
                case 41:
                    return R.mipmap.upgrade_body_read;
                case 42:
                    return R.mipmap.system_body_read;
            }
        }
        // 0 is the null resource id, which leaves the icon view empty. This happens, for example,
        // for readFlag 1 with type 23, or for any readFlag other than 1 and 2.
        return 0;
    }
}
