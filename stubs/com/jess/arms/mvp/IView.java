// Stand-in for the MVPArms framework: what every MVP view offers its presenter.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
