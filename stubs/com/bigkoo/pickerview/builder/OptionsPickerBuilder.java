// Stand-in for the Android-PickerView library: configures an options picker of up to three wheels.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Text sizes, colours and the look flags only style the original wheels; the platform
 * NumberPicker keeps its own, so those setters just return the builder.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final e listener;
    private final boolean[] cyclic = new boolean[3];
    private final String[] labels = {"", "", ""};

    public OptionsPickerBuilder(Context context, e listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Content text size. */
    public OptionsPickerBuilder h(int sizeSp) {
        return this;
    }

    /** Title text size. */
    public OptionsPickerBuilder j(int sizeSp) {
        return this;
    }

    /** A text colour. */
    public OptionsPickerBuilder a(int color) {
        return this;
    }

    /** A text colour. */
    public OptionsPickerBuilder b(int color) {
        return this;
    }

    /** A text colour. */
    public OptionsPickerBuilder k(int color) {
        return this;
    }

    /** A text colour. */
    public OptionsPickerBuilder l(int color) {
        return this;
    }

    /** A text colour. */
    public OptionsPickerBuilder m(int color) {
        return this;
    }

    /** A look flag. */
    public OptionsPickerBuilder a(boolean value) {
        return this;
    }

    /** A look flag. */
    public OptionsPickerBuilder b(boolean value) {
        return this;
    }

    /** Whether each wheel wraps around. */
    public OptionsPickerBuilder setCyclic(boolean first, boolean second, boolean third) {
        cyclic[0] = first;
        cyclic[1] = second;
        cyclic[2] = third;
        return this;
    }

    /** Text shown after the entries of each wheel. */
    public OptionsPickerBuilder setLabels(String first, String second, String third) {
        labels[0] = first == null ? "" : first;
        labels[1] = second == null ? "" : second;
        labels[2] = third == null ? "" : third;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, listener, cyclic, labels);
    }
}
