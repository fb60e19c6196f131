package com.peltano.peg.lite.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.PickerData;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.TimeAnswerType;

/**
 * Handles a tap on a time-period answer row. It marks the row as selected with changeTitle
 * cleared. If the row's value holds picker data, it parses that data and opens the picker dialog
 * for that row.
 */
class TimeAnswerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final UserQuestionActivity activity;

  TimeAnswerItemClickListener(UserQuestionActivity activity) {
    this.activity = activity;
  }

  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Only title and value are copied onto the new item. changeTitle is reset to false, so any
    // title chosen earlier in the picker is dropped until a new pick is made.
    TimeAnswerType timeAnswerType = new TimeAnswerType();
    timeAnswerType.setTitle(((TimeAnswerType) this.activity.timePeriodAdapter.getData().get(position)).getTitle());
    timeAnswerType.setValue(((TimeAnswerType) this.activity.timePeriodAdapter.getData().get(position)).getValue());
    timeAnswerType.setChangeTitle(false);
    timeAnswerType.setSelected(true);
    this.activity.timePeriodAdapter.getData().set(position, timeAnswerType);
    this.activity.timePeriodAdapter.notifyItemChanged(position);
    // An empty or null value only marks the row and opens no dialog.
    if (!TextUtils.isEmpty(timeAnswerType.getValue())) {
      // The value is parsed as JSON with the app component's Gson into a PickerData object.
      PickerData pickerData = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this.activity).gson().fromJson(timeAnswerType.getValue(), PickerData.class);
      // A picker whose data list is null or empty opens no dialog. The row position is passed so
      // the choice can later be written back to this row.
      if (pickerData.getData() != null && pickerData.getData().size() > 0)
        this.activity.showPickerDialog(pickerData, position);
    }
  }
}
