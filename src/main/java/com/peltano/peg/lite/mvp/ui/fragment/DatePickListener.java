/*
 * Writes a picked date into the fragment's mDateLeave field as one dash-joined string.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

class DatePickListener implements cn.addapp.pickers.d.i.d {

    final AddStrokeFragment fragment;

    DatePickListener(AddStrokeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String year, String month, String day) {
        // The parts are joined as given, so Y, M and D become "Y-M-D", with no padding or
        // checking.
        String date = year + "-" + month + "-" + day;
        fragment.mDateLeave.setText(date);
    }
}
