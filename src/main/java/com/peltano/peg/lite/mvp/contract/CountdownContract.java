/*
 * Pairs a countdown view's display callbacks with an empty model interface for the MVP framework.
 */
package com.peltano.peg.lite.mvp.contract;

public interface CountdownContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void showTime(int time);

        void showStart();

        void showRemaining(int input);

    }

    interface Model extends com.jess.arms.mvp.IModel {
    }

}
