/*
 * Pairs a view that shows one SchemeBean with a model that fetches SchemeDetailsDate for a
 * CheckSchemeBean.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SchemeDetailContract {

    interface View2 extends IView {
        /**
         * The view takes a SchemeBean, a different type from the SchemeDetailsDate the model
         * emits.
         */
        void showScheme(SchemeBean schemeBean);
    }

    interface Model extends IModel {
        Observable<SchemeDetailsDate> getSchemeDetails(CheckSchemeBean checkSchemeBean);
    }
}
