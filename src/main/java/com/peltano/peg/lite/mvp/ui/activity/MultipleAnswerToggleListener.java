/*
 * Toggles one answer in the activity's multiple-choice list each time a child view of an item is
 * clicked. It reads the item through activity.multipleAdapter, not through the adapter argument.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.MultipleAnswerType;

class MultipleAnswerToggleListener implements BaseQuickAdapter.OnItemChildClickListener {
  final UserQuestionActivity activity;

  MultipleAnswerToggleListener(UserQuestionActivity activity) {
    this.activity = activity;
  }

  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The current choose flag picks the branch. A chosen item becomes unchosen, and an unchosen
    // one becomes chosen. In both branches the selected flag is set to the same value as choose.
    if (((MultipleAnswerType) this.activity.multipleAdapter.getData().get(position)).isChoose()) {
      // A fresh object replaces the stored item instead of changing it in place. Only the title,
      // value, choose and selected fields are set on the copy.
      MultipleAnswerType multipleAnswerType = new MultipleAnswerType();
      multipleAnswerType.setTitle(((MultipleAnswerType) this.activity.multipleAdapter.getData().get(position)).getTitle());
      multipleAnswerType.setValue(((MultipleAnswerType) this.activity.multipleAdapter.getData().get(position)).getValue());
      multipleAnswerType.setChoose(false);
      multipleAnswerType.setSelected(false);
      // Replacing the item and notifying only that position redraws a single row.
      this.activity.multipleAdapter.getData().set(position, multipleAnswerType);
      this.activity.multipleAdapter.notifyItemChanged(position);
      return;
    }
    MultipleAnswerType multipleAnswerType1 = new MultipleAnswerType();
    multipleAnswerType1.setTitle(((MultipleAnswerType) this.activity.multipleAdapter.getData().get(position)).getTitle());
    multipleAnswerType1.setValue(((MultipleAnswerType) this.activity.multipleAdapter.getData().get(position)).getValue());
    multipleAnswerType1.setChoose(true);
    multipleAnswerType1.setSelected(true);
    this.activity.multipleAdapter.getData().set(position, multipleAnswerType1);
    this.activity.multipleAdapter.notifyItemChanged(position);
  }
}
