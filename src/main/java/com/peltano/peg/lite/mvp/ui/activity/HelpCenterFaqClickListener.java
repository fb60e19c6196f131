/*
 * Opens QuestionMessageDetailActivity for the tapped FAQ row. It passes the row's FAQ id as
 * "question_faq_id" and sets "is_help_center" to true.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltano.peg.lite.mvp.model.entity.FaqData;

class HelpCenterFaqClickListener implements BaseQuickAdapter.OnItemClickListener {
  final HelpCenterActivity activity;

  HelpCenterFaqClickListener(HelpCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The row is read from activity.faqAdapter, not from the adapter argument, so this listener
    // belongs on that adapter.
    FaqData faqData = (FaqData) activity.faqAdapter.getData().get(position);
    Intent intent = new Intent(activity, QuestionMessageDetailActivity.class);
    intent.putExtra("question_faq_id", faqData.getFaqId());
    intent.putExtra("is_help_center", true);
    activity.startActivity(intent);
  }
}
