/*
 * Declares a fragment-backed view that shows or hides loading, toggles visibility, selects a tab
 * by int and hands out its Fragment; the model is empty.
 */
package com.peltano.peg.lite.mvp.contract;

import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FragmentContract {

    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void setVisible(boolean visible);

        Fragment getFragment();

        void showTab(int tab);
    }

    interface Model extends IModel {

    }
}
