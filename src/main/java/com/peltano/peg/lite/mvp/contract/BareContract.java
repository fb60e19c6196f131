/*
 * Declares a view that reports an error or an empty result, paired with a model that adds no
 * methods.
 */
package com.peltano.peg.lite.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BareContract {

    interface View2 extends IView{

        void onError();

        void showEmpty();
    }

    interface Model extends IModel{

    }
}
