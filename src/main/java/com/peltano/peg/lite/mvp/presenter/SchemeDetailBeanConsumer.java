/*
 * Passes a successfully loaded scheme straight to the detail view's showScheme.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;

/**
 * 处理请求方案详情成功回调
 */
class SchemeDetailBeanConsumer implements io.reactivex.functions.Consumer<SchemeBean> {
	final SchemeDetailPresenter presenter;

	SchemeDetailBeanConsumer(SchemeDetailPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(SchemeBean schemeBean) throws Exception {
		// The bean arrives after SchemeDetailSchemeFunction has already rejected a null scheme, so
		// it is not null here.
		presenter.mRootView.showScheme(schemeBean);
	}
}
