/*
 * Removes one selected picture from the activity's selectedImagePaths and hands the shortened list
 * to gridAdapter.replacePictures so the grid redraws.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.app.callback.HelpCenterRemoveCallback;

class HelpCenterRemoveListener implements HelpCenterRemoveCallback {
  final HelpCenterActivity activity;

  HelpCenterRemoveListener(HelpCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void removeAt(int position) {
    // An empty list is left alone; otherwise position must be below size(), since remove throws
    // IndexOutOfBoundsException.
    if (activity.selectedImagePaths.size() > 0){
      activity.selectedImagePaths.remove(position);
      activity.gridAdapter.replacePictures(activity.selectedImagePaths);
    }
  }
}
