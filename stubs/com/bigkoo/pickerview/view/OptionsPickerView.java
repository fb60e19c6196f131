// Stand-in for the Android-PickerView library: a dialog with up to three independent wheels.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.d.e;

import java.util.List;

public class OptionsPickerView {

    private final Context context;
    private final e listener;
    private final boolean[] cyclic;
    private final String[] labels;
    private final List<?>[] items = new List<?>[3];
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, e listener, boolean[] cyclic, String[] labels) {
        this.context = context;
        this.listener = listener;
        this.cyclic = cyclic;
        this.labels = labels;
    }

    /** A look flag of the original dialog. */
    public void b(boolean value) {
    }

    /** The entries of each wheel; a null list means no such wheel. */
    public void b(List<?> first, List<?> second, List<?> third) {
        items[0] = first;
        items[1] = second;
        items[2] = third;
    }

    /** Preselects a row of the first wheel. */
    public void b(int first) {
        selected[0] = first;
    }

    public void a(int first, int second) {
        selected[0] = first;
        selected[1] = second;
    }

    public void a(int first, int second, int third) {
        selected[0] = first;
        selected[1] = second;
        selected[2] = third;
    }

    /** Shows the dialog. */
    public void d() {
        // The library draws its own wheel views with a confirm and cancel bar, while this stub
        // puts platform NumberPicker widgets inside an AlertDialog, so the wheels look like the
        // platform's and not like the library's.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker[] wheels = new NumberPicker[3];
        for (int w = 0; w < 3; w++) {
            if (items[w] == null || items[w].isEmpty()) {
                continue;
            }
            String[] shown = new String[items[w].size()];
            for (int i = 0; i < shown.length; i++) {
                shown[i] = items[w].get(i) + labels[w];
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(0);
            wheel.setMaxValue(shown.length - 1);
            wheel.setDisplayedValues(shown);
            wheel.setWrapSelectorWheel(cyclic[w]);
            wheel.setValue(Math.max(0, Math.min(shown.length - 1, selected[w])));
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels[w] = wheel;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                        new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View v) {
                                for (int w = 0; w < 3; w++) {
                                    selected[w] = wheels[w] == null ? 0 : wheels[w].getValue();
                                }
                                dialog.dismiss();
                                if (listener != null) {
                                    listener.a(selected[0], selected[1], selected[2], v);
                                }
                            }
                        });
            }
        });
        dialog.show();
    }
}
