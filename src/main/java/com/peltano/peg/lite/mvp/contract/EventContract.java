/*
 * Declares a view that receives a QuestionResultData2 event through handleEvent; the model adds no
 * methods.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.app.event.QuestionResultData2;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EventContract {

    interface View2 extends IView {
        void handleEvent(QuestionResultData2 questionResultData);
    }

    interface Model extends IModel {

    }
}
