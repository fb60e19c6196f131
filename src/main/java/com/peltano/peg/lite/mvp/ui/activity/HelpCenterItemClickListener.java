/*
 * Handles taps in the picture grid: a tap on the last cell opens the picture picker through
 * showFaqType unless four images are already selected.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class HelpCenterItemClickListener implements AdapterView.OnItemClickListener {
  final HelpCenterActivity activity;

  HelpCenterItemClickListener(HelpCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The last attached child counts as the last cell; with 2 images plus one extra cell,
    // getChildCount() is 3 and only position 2 passes.
    if (position == parent.getChildCount() - 1){
      //如果是最后一个，不按应该判断是否已有4张图片，无则可选
      if(activity.selectedImagePaths.size() != 4){
        activity.showFaqType(4);
      }
    }
  }
}
