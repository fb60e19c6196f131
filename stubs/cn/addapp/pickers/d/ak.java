// Stand-in for the addapp pickers library: an hour and minute dialog (two number wheels, 24-hour).
package cn.addapp.pickers.d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class ak {

    /** Receives the picked time as "HH", "mm" when the dialog is confirmed. */
    public interface a_2 {
        void a(String hour, String minute);
    }

    private final Activity activity;
    private int startHour = 0;
    private int endHour = 23;
    private int hour;
    private int minute;
    private boolean cycle;
    private boolean cancelOnTouchOutside = true;
    private a_2 listener;

    /** {@code mode} is the original picker's display mode; these wheels always run 0-23 hours. */
    public ak(Activity activity, int mode) {
        this.activity = activity;
    }

    /** First pickable hour (the minute is kept free). */
    public void c(int hour, int minute) {
        startHour = hour;
    }

    /** Last pickable hour (the minute is kept free). */
    public void d(int hour, int minute) {
        endHour = hour;
    }

    /** Whether the wheels wrap around. */
    public void e(boolean cycle) {
        this.cycle = cycle;
    }

    /** A look setting of the original wheels; the platform NumberPicker has its own. */
    public void i(boolean value) {
    }

    /** Whether a tap outside the dialog closes it. */
    public void l(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /** Preselected time. */
    public void i(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Shows the dialog. */
    public void f() {
        final NumberPicker hours = wheel(startHour, Math.max(startHour, endHour), hour);
        final NumberPicker minutes = wheel(0, 59, minute);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(hours);
        row.addView(minutes);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hour = hours.getValue();
                        minute = minutes.getValue();
                        if (listener != null) {
                            listener.a(String.format(Locale.US, "%02d", hour),
                                    String.format(Locale.US, "%02d", minute));
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int v) {
                return String.format(Locale.US, "%02d", v);
            }
        });
        wheel.setWrapSelectorWheel(cycle);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        return wheel;
    }
}
