/*
 * Links a binding view to a model whose one call sends a BindPegasiInfo and emits a BaseResponse
 * wrapping BindPegasiData. The view shows loading, messages, connection outcome and an
 * authorisation result.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiData;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BindPegasiContract {

    interface View2 extends IView{
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void showConnectFail();

        void showConnectSuccess();

        /**
         * Only this callback carries the authorisation outcome, as text; the connect success and
         * fail callbacks carry no data.
         */
        void showAuthor(String authResult);

    }

    interface Model extends IModel{
        Observable<BaseResponse<BindPegasiData>>bindPegasi(BindPegasiInfo bindPegasiInfo);
    }
}
