/*
 * Runs after the server accepts the scheme mark. It writes the presenter's schemeId as a string
 * under glass_scheme_id_used and 5 under glass_new_scheme_state in shared preferences. It then
 * passes presenter.schemeTime to BleConnectionState.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

/**
 * 处理标记方案到服务器成功回调
 */
class SchemeTransmitSuccessConsumer implements io.reactivex.functions.Consumer<BaseResponse> {
	final SchemeTransmitPresenter presenter;

	SchemeTransmitSuccessConsumer(SchemeTransmitPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(BaseResponse baseResponse) throws Exception {
		// The response body is not read. The text passed to com.b.a.k.a includes the presenter's
		// schemeId.
		com.b.a.k.a(presenter.TAG).a((Object) ("标记方案到服务器成功 标记的方案id = " + presenter.schemeId));
		com.jess.arms.utils.DataHelper.setStringSF(presenter.application, "glass_scheme_id_used",
									   String.valueOf(presenter.schemeId));
		com.jess.arms.utils.DataHelper.setIntergerSF(presenter.application, "glass_new_scheme_state", 5);
		// The preference writes happen before this state change, so both saved values are in place
		// when setState runs.
		BleConnectionState.getInstance().setState(presenter.schemeTime);
	}
}
