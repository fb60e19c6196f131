package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;

/**
 * 准备标记方案缓存
 */
class SchemeTransmitCacheFunction implements io.reactivex.functions.Function<SchemeDetailsDate, SchemeBean> {
	/**
	 * Keeps the presenter only to reach its application context for the Gson instance and the
	 * cache.
	 */
	final SchemeTransmitPresenter presenter;

	SchemeTransmitCacheFunction(SchemeTransmitPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public SchemeBean apply(SchemeDetailsDate schemeDetailsDate) throws Exception {
		// Starts with an empty bean, so a null response or a missing scheme yields a blank
		// SchemeBean, not null, and nothing is written to the cache.
		SchemeBean bean = new SchemeBean();
		if (schemeDetailsDate != null && schemeDetailsDate.getScheme() != null) {
			// Serializes the scheme with the app component's shared Gson and stores the JSON under
			// current_scheme_cache. The scheme itself is returned only after it has been cached.
			String json = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(presenter.application)
							 .gson()
							 .toJson(schemeDetailsDate.getScheme());
			CacheHelper.getInstance(presenter.application).put("current_scheme_cache", json);
			bean = schemeDetailsDate.getScheme();
		}
		return bean;
	}
}
