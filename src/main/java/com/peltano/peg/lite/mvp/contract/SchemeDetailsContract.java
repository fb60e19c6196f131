/*
 * Pairs a model that turns a CheckSchemeBean into an Observable of SchemeDetailsDate with a view
 * that receives that same SchemeDetailsDate to display.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;

import io.reactivex.Observable;

public interface SchemeDetailsContract {
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<SchemeDetailsDate> checkScheme(CheckSchemeBean checkSchemeBean);
    }

    interface View2 extends com.jess.arms.mvp.IView {
        void showScheme(SchemeDetailsDate data);
    }
}
