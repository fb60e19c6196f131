/*
 * Extracts the scheme from a scheme-details response. When there is no scheme it throws, so the
 * stream ends with an error.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;

class SchemeDetailSchemeFunction implements io.reactivex.functions.Function<SchemeDetailsDate, SchemeBean> {
	final SchemeDetailPresenter presenter;

	SchemeDetailSchemeFunction(SchemeDetailPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public SchemeBean apply(SchemeDetailsDate schemeDetailsDate) throws Exception {
		// A thrown exception moves the stream to its error path, which is how a response with no
		// scheme reaches the error consumer. A null schemeDetailsDate would also throw, on this
		// call.
		if (schemeDetailsDate.getScheme() == null) {
			throw new NullPointerException("无方案详情数据");
		} else {
			return schemeDetailsDate.getScheme();
		}
	}
}
