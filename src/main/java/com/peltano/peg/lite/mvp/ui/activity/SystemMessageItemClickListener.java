/*
 * Opens SystemMessageDetailActivity for a tapped message. It copies the MessageData at the tapped
 * position into a new SystemMessageData and sends that as an intent extra.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.model.entity.SystemMessageData;

class SystemMessageItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final SystemMessageActivity activity;

    SystemMessageItemClickListener(SystemMessageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from activity.adapter, not from the adapter argument. A position
        // outside that list makes List.get throw IndexOutOfBoundsException.
        MessageData item =  (MessageData)activity.adapter.getData().get(position);
        SystemMessageData data = new SystemMessageData();
        data.setCreateTime(item.getCreateTime());
        data.setMsgType(item.getMsgtype());
        data.setTitle(item.getTitle());
        data.setMsg(item.getMsg());
        data.setReadFlag(item.getReadFlag());
        data.setMsgId(item.getMsgId());
        Intent intent = new Intent(activity,SystemMessageDetailActivity.class);
        // The detail screen has to read the data back under this same key.
        intent.putExtra("system_message_data",data);
        activity.startActivity(intent);
    }
}
