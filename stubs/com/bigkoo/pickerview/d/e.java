// Stand-in for the Android-PickerView library: receives the picked row of each wheel on confirm.
package com.bigkoo.pickerview.d;

import android.view.View;

public interface e {
    void a(int option1, int option2, int option3, View view);
}
