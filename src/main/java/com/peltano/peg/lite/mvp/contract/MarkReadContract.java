/*
 * Pairs an empty view with a model whose one call sends a MarkReadIdInfo and emits a BaseResponse.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MarkReadContract {

    interface View2 extends IView {

    }

    interface Model extends IModel {

        Observable<BaseResponse> markRead(MarkReadIdInfo idInfo);
    }
}
