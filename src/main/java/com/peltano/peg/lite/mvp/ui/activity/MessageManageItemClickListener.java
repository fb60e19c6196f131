/*
 * Opens a detail screen for the tapped message, chosen by its message type. The item comes from
 * the activity's injected adapter, not from the adapter argument. Each branch builds an Intent
 * with its own extras and starts the target activity. Types not listed do nothing.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.model.entity.SystemMessageData;

class MessageManageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	
	final MessageManageActivity activity;

	MessageManageItemClickListener(MessageManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The position indexes the activity's adapter data, so it must fall within that list's
		// range.
		MessageData bean = activity.mAdapter.getData().get(position);
		switch (bean.getMsgtype()) {
			case 10: {
				// A read flag of 2 counts as read. For example, readFlag 2 gives true and readFlag
				// 1 gives false.
				boolean isRead = bean.getReadFlag() == 2;
				Intent i = new Intent(activity, QuestionMessageDetailActivity.class);
				i.putExtra("question_faq_id", bean.getRemark());
				i.putExtra("is_help_center", false);
				i.putExtra("question_message_id", bean.getMsgId());
				i.putExtra("question_message_is_read", isRead);
				activity.startActivity(i);
			}
			break;
			// Types 21, 22 and 23 all open the same authorization screen with identical extras.
			case 21:
			case 22:
			case 23: {
				boolean isRead = bean.getReadFlag() == 2;
				Intent i = new Intent(activity, AuthorizeMessageActivity.class);
				i.putExtra("authorizedIsRead", isRead);
				i.putExtra("authorized_message_id", bean.getMsgId());
				i.putExtra("authorizedIsType", false);
				activity.startActivity(i);
			}
			break;
			case 41:
			case 42: {
				// Here the fields are copied into a SystemMessageData, which is sent as one extra
				// instead of separate values.
				SystemMessageData data = new SystemMessageData();
				data.setCreateTime(bean.getCreateTime());
				data.setMsgType(bean.getMsgtype());
				data.setTitle(bean.getTitle());
				data.setMsg(bean.getMsg());
				data.setReadFlag(bean.getReadFlag());
				data.setMsgId(bean.getMsgId());
				Intent i = new Intent(activity, SystemMessageDetailActivity.class);
				i.putExtra("system_message_data", data);
				activity.startActivity(i);
			}
			break;
			// Type 30 sends the read state under the plain keys "isRead" and "isType".
			case 30: {
				boolean isRead = bean.getReadFlag() == 2;
				Intent i = new Intent(activity, DeviceMessageActivity.class);
				i.putExtra("isRead", isRead);
				i.putExtra("user_message_id", bean.getMsgId());
				i.putExtra("isType", false);
				activity.startActivity(i);
			}
			break;
			default:
			
			break;
		}
	}
}
