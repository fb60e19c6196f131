/*
 * Shows a centered toast with the obtain_scheme_detail_fail text whenever the scheme-detail
 * request fails.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

/**
 * 处理请求方案详情失败回调
 */
class SchemeDetailErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
	final SchemeDetailPresenter presenter;

	SchemeDetailErrorConsumer(SchemeDetailPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		// This includes the NullPointerException that SchemeDetailSchemeFunction throws when the
		// response has no scheme. Unlike the other error consumers, it resolves the string itself
		// and does not pass a resource id.
		ToastUtils.showCenteredToast(presenter.application,
									 presenter.application.getString(R.string.obtain_scheme_detail_fail),
									 2);
	}
}
