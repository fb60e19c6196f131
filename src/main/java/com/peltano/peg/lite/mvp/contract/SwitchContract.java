/*
 * Pairs a view that shows an int state and a boolean switch with an empty model.
 */
package com.peltano.peg.lite.mvp.contract;

public interface SwitchContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void showState(int state);

        void showSwitch(boolean input);

    }

    interface Model extends com.jess.arms.mvp.IModel {
    }

}
