/*
 * Builds a display title from up to three picker columns and writes it back to the time-period row
 * at the position captured when the picker was opened. The second and third columns are optional.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.TimeAnswerType;

class TimePickerSelectListener implements com.bigkoo.pickerview.d.e {
  final UserQuestionActivity activity;

  final int position;

  TimePickerSelectListener(UserQuestionActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  /**
   * Each option index selects an entry from its list on the activity. For example, indices 2, 0
   * and 5 with no second list give firstPickerItems[2] + "" + thirdPickerItems[5].
   */
  public void a(int option1, int option2, int option3, View view) {
    String str = (String) this.activity.firstPickerItems.get(option1);
    StringBuilder stringBuilder1 = new StringBuilder().append(str);
    // A null list adds an empty string, so a one-column picker produces just the first entry.
    if (this.activity.secondPickerItems != null) {
      str = (String) this.activity.secondPickerItems.get(option2);
    } else {
      str = "";
    }
    StringBuilder stringBuilder2 = stringBuilder1.append(str);
    if (this.activity.thirdPickerItems != null) {
      str = (String) this.activity.thirdPickerItems.get(option3);
    } else {
      str = "";
    }
    str = stringBuilder2.append(str).toString();
    // The row keeps its original value, so tapping it again reopens the same picker. changeTitle
    // true marks that the title now shows the picked text.
    if (this.activity.timePeriodAdapter != null) {
      TimeAnswerType timeAnswerType = new TimeAnswerType();
      timeAnswerType.setTitle(str);
      timeAnswerType.setValue(((TimeAnswerType) this.activity.timePeriodAdapter.getData().get(this.position)).getValue());
      timeAnswerType.setChangeTitle(true);
      timeAnswerType.setSelected(true);
      this.activity.timePeriodAdapter.getData().set(this.position, timeAnswerType);
      this.activity.timePeriodAdapter.notifyItemChanged(this.position);
    }
  }
}
