// Stand-in for the addapp pickers library: a year-month-day dialog (platform DatePicker).
package cn.addapp.pickers.d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

public class i {

    /** The kind of listener {@link #a(a_2)} takes. */
    public interface a_2 {
    }

    /** Receives the picked date as "yyyy", "MM", "dd" when the dialog is confirmed. */
    public interface d extends a_2 {
        void a(String year, String month, String day);
    }

    private final Activity activity;
    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    private int[] selected;
    private boolean cancelOnTouchOutside = true;
    private a_2 listener;

    public i(Activity activity) {
        this.activity = activity;
    }

    /** Wrapping of the original wheels; the platform DatePicker decides it. */
    public void k(boolean cycle) {
    }

    /** Whether a tap outside the dialog closes it. */
    public void l(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /** A look setting of the original wheels; the platform DatePicker has its own. */
    public void m(boolean value) {
    }

    /** Text size of the original wheels; the platform DatePicker has its own. */
    public void i(int textSizeSp) {
    }

    /** First pickable date; month from 1. */
    public void a(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    /** Last pickable date; month from 1. */
    public void b(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    /** Preselected date; month from 1. */
    public void c(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    /** Labels after year, month and day; the platform DatePicker shows its own. */
    public void a(String yearLabel, String monthLabel, String dayLabel) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Shows the dialog. */
    public void f() {
        final DatePicker picker = new DatePicker(activity);
        picker.setMinDate(millis(start));
        picker.setMaxDate(millis(end));
        if (selected != null) {
            picker.updateDate(selected[0], selected[1] - 1, selected[2]);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = new int[]{picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()};
                        if (listener instanceof d) {
                            ((d) listener).a(String.valueOf(selected[0]),
                                    String.format(Locale.US, "%02d", selected[1]),
                                    String.format(Locale.US, "%02d", selected[2]));
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    private static long millis(int[] date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1] - 1, date[2]);
        return calendar.getTimeInMillis();
    }
}
