/*
 * Names the states of an upgrade screen as int constants, and declares a view that shows a state
 * or a DfuUpgradeData; the model adds no methods.
 */
package com.peltano.peg.lite.mvp.contract;

import android.support.annotation.IntDef;

import com.peltano.peg.lite.mvp.model.entity.DfuUpgradeData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DfuUpgradeContract {
    /**
     * The three states are 21, 22 and 23. ResultType has SOURCE retention, so only lint checks it
     * and any int passes at runtime.
     */
    int STATE_IDLE = 21;
    int STATE_UPGRADING = 22;
    int STATE_FINISHED = 23;

    @IntDef({STATE_IDLE, STATE_UPGRADING, STATE_FINISHED})
    @Retention(RetentionPolicy.SOURCE)
    @interface ResultType {
    }

    interface View2 extends IView {

        void showState(@ResultType int task);

        void showUpgrade(DfuUpgradeData dfuUpgradeData);
    }

    interface Model extends IModel {
    }
}
