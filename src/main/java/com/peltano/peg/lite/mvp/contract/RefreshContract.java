/*
 * Declares a view that shows loading, refreshes its data and returns home; the model is empty.
 */
package com.peltano.peg.lite.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RefreshContract {

    interface View2 extends IView{

        void showLoading();

        void refreshData();

        void returnToHome();
    }

    interface Model extends IModel{

    }
}
