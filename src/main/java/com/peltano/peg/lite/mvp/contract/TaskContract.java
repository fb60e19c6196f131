/*
 * Defines five task states as ints, and a view that shows a state, a page by int and loading; the
 * model is empty.
 */
package com.peltano.peg.lite.mvp.contract;

import android.support.annotation.IntDef;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TaskContract {
    /**
     * States run 11 to 15. showPage takes a plain int outside this set, and the SOURCE-retained
     * check is lint-only.
     */
    int STATE_ONE = 11;
    int STATE_TWO = 12;
    int STATE_THREE = 13;
    int STATE_FOUR = 14;
    int STATE_FIVE = 15;


    @IntDef({STATE_ONE, STATE_TWO,STATE_THREE,STATE_FOUR,STATE_FIVE})
    @Retention(RetentionPolicy.SOURCE)
    @interface ResultType {
    }

    interface View2 extends IView {

        void showState(@ResultType int task);

        void showPage(int type);

        void showLoading();
    }

    interface Model extends IModel {
    }
}
