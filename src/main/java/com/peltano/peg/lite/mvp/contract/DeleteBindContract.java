/*
 * Pairs a view that shows a message or an error text with a model whose one call takes a
 * DeleteBindPegasi and emits a BaseResponse.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.DeleteBindPegasi;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DeleteBindContract {

    interface View2 extends IView {
        void showMessage(String message);

        void showError(String message);
    }

    interface Model extends IModel {
        /**
         * BaseResponse is used here without a type argument, so no payload type is fixed.
         */
        Observable<BaseResponse>deleteBindPegasi(DeleteBindPegasi deleteBindPegasi);
    }
}
