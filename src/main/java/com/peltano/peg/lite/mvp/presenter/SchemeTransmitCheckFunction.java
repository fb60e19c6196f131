/*
 * Turns a successful mark response into a request for that scheme's details. It builds a
 * CheckSchemeBean from the presenter's schemeId and the user id and token saved in shared
 * preferences. It returns the model's observable for the next stage to subscribe to.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;

import io.reactivex.ObservableSource;

/**
 * 根据方案编号请求方案详情
 */
class SchemeTransmitCheckFunction implements io.reactivex.functions.Function<BaseResponse, ObservableSource<SchemeDetailsDate>> {
	final SchemeTransmitPresenter presenter;

	SchemeTransmitCheckFunction(SchemeTransmitPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public ObservableSource<SchemeDetailsDate> apply(BaseResponse baseResponse) throws Exception {
		CheckSchemeBean schemeBean = new CheckSchemeBean();
		schemeBean.setSchemeNum(presenter.schemeId);
		// The user id and token are read from shared preferences on each call, so the values
		// stored at that moment are the ones sent.
		schemeBean.setUserId(com.jess.arms.utils.DataHelper.getStringSF(presenter.application, "userid"));
		schemeBean.setToken(com.jess.arms.utils.DataHelper.getStringSF(presenter.application, "token"));
		return presenter.mModel.getSchemeDetails(schemeBean);
	}
}
