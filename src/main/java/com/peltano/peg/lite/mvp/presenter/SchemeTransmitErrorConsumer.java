/*
 * Handles a failure to mark the scheme on the server by putting the view into state 62.
 */
package com.peltano.peg.lite.mvp.presenter;


/**
 * 处理标记方案到服务器失败回调
 */
class SchemeTransmitErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
	final SchemeTransmitPresenter presenter;

	SchemeTransmitErrorConsumer(SchemeTransmitPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		// Calls com.b.a.k.a with the presenter's TAG and a fixed failure message before the state
		// change.
		com.b.a.k.a(presenter.TAG).a((Object) "标记方案到服务器失败");
		presenter.mRootView.showState(62);
	}
}
