package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

class SchemeTransmitTimerConsumer implements Consumer<SchemeBean> {
	final SchemeTransmitPresenter presenter;

	SchemeTransmitTimerConsumer(SchemeTransmitPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(SchemeBean schemeBean) throws Exception {
		presenter.mRootView.showState(60);
		// After showing state 60, the finish callback fires once, two seconds later. The timer
		// subscription is kept through addDispose rather than dropped.
		presenter.addDispose(Observable.timer(2, TimeUnit.SECONDS)
							  .compose(RxSchedulers.schedulersTransformer())
							  .subscribe(new SchemeTransmitFinishConsumer(this)));
	}
}
