/*
 * Opens the message detail screen for a tapped row and passes the row's remark as FAQ id, its
 * message id, its read state and a false help-center flag.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

class QuestionMessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final QuestionMessageActivity activity;

    QuestionMessageItemClickListener(QuestionMessageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up in activity.adapter by position rather than through the adapter
        // argument, so the two must hold the same list.
        MessageData messageData = (MessageData) activity.adapter.getData().get(position);
        // Any other flag value, such as 1, sends false.
        boolean isRead = messageData.getReadFlag() == 2;//阅读状态(2.已读)
        Intent intent = new Intent(activity, QuestionMessageDetailActivity.class);
        intent.putExtra("question_faq_id", messageData.getRemark());
        intent.putExtra("is_help_center", false);
        intent.putExtra("question_message_id", messageData.getMsgId());
        intent.putExtra("question_message_is_read", isRead);
        activity.startActivity(intent);
    }
}
