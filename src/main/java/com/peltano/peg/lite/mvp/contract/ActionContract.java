/*
 * Declares a view that shows loading, an int state and an int page, and a model with no methods of
 * its own.
 */
package com.peltano.peg.lite.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ActionContract {

    interface View2 extends IView {
        void showLoading();

        void showState(int page);

        void showPage(int state);
    }

    interface Model extends IModel {

    }
}
