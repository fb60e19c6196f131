// Stand-in for the addapp pickers library: a dialog with one number wheel (start..end by step).
package cn.addapp.pickers.d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

public class ag {

    /** Receives the picked index and number when the dialog is confirmed. */
    public abstract static class a_2 {
        public abstract void a(int index, Number item);
    }

    private final Activity activity;
    private int start;
    private int end;
    private int step = 1;
    private int selected;
    private String label = "";
    private boolean cycle;
    private boolean cancelOnTouchOutside = true;
    private a_2 listener;

    public ag(Activity activity) {
        this.activity = activity;
    }

    /** Whether the wheel wraps around from the last value to the first. */
    public void k(boolean cycle) {
        this.cycle = cycle;
    }

    /** A look setting of the original wheel; the platform NumberPicker has its own. */
    public void i(boolean value) {
    }

    /** Whether a tap outside the dialog closes it. */
    public void l(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /** A look setting of the original wheel (rows shown around the selection); the NumberPicker has its own. */
    public void B(int value) {
    }

    public void a(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step <= 0 ? 1 : step;
    }

    /** Preselects this number (the nearest one in range). */
    public void u(int value) {
        this.selected = value;
    }

    /** Text shown after each number. */
    public void a(String label) {
        this.label = label == null ? "" : label;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Shows the dialog. */
    public void f() {
        int count = (end - start) / step + 1;
        if (count <= 0) {
            return;
        }
        final String[] shown = new String[count];
        for (int i = 0; i < count; i++) {
            shown[i] = (start + i * step) + label;
        }
        final NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(0);
        wheel.setMaxValue(count - 1);
        wheel.setDisplayedValues(shown);
        wheel.setWrapSelectorWheel(cycle);
        wheel.setValue(Math.max(0, Math.min(count - 1, (selected - start) / step)));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        int index = wheel.getValue();
                        selected = start + index * step;
                        if (listener != null) {
                            listener.a(index, selected);
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }
}
