/*
 * Serializes a CityActiveInfo to JSON with the app component's Gson and stores it under
 * jet_lag_data_cache, the same key that JetLagSchemeCacheLoader reads back.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.google.gson.Gson;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.functions.Consumer;

/** 时差方案-存储缓存数据 */
class JetLagSchemeCacheSaver implements Consumer<CityActiveInfo> {

    final JetLagSchemePresenter presenter;
    JetLagSchemeCacheSaver(JetLagSchemePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(CityActiveInfo cityActiveInfo) throws Exception {
        saveCache(cityActiveInfo);
    }
    /** 保存时差缓存 */
    public void saveCache(CityActiveInfo cityActiveInfo) throws Exception {
        Gson gson = ArmsUtils.obtainAppComponentFromContext(presenter.application).gson();
        String content = gson.toJson(cityActiveInfo);
        // Errors from Gson or the cache are not caught here; they propagate out of accept into the
        // stream.
        CacheHelper.get(presenter.application).put("jet_lag_data_cache", content);
    }
}
