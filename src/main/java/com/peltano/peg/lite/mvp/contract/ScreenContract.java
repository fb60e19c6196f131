/*
 * Groups three int state codes, a view that takes mode and state ints and returns its Activity, an
 * empty model, and a source-only annotation.
 */
package com.peltano.peg.lite.mvp.contract;

import android.app.Activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ScreenContract {

    int STATE_ONE = 31;

    int STATE_TWO = 32;

    int STATE_THREE = 33;

    interface View2 extends com.jess.arms.mvp.IView {

        void showMode(int input);

        void showState(int input);

        Activity getActivity();

    }

    interface Model extends com.jess.arms.mvp.IModel {

    }


    /**
     * SOURCE retention drops this annotation at compile time, so reflection cannot read it at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ScreenScope {

    }

}
