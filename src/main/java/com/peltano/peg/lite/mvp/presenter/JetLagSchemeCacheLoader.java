/*
 * Reads the jet-lag itinerary cached under jet_lag_data_cache, parses it into a CityActiveInfo
 * with the app component's Gson and emits it. Exceptions thrown while reading or parsing are
 * caught and treated as no data.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;
import com.google.gson.Gson;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** 时差方案-读取缓存数据 */
class JetLagSchemeCacheLoader implements ObservableOnSubscribe<CityActiveInfo> {

    final JetLagSchemePresenter presenter;
    JetLagSchemeCacheLoader(JetLagSchemePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<CityActiveInfo> e) throws Exception {
        CityActiveInfo info = null;
        try {
            String cache = CacheHelper.get(presenter.application).getAsString("jet_lag_data_cache");
            k.a((Object) ("时差行程的缓存内容 cache = " + cache));
            Gson gson = ArmsUtils.obtainAppComponentFromContext(presenter.application).gson();
            info = gson.fromJson(cache, CityActiveInfo.class);
        }catch (Exception exception) {
            k.b("从缓存中获取时差数据异常 = " + exception.getMessage(), new Object[0]);
            info = null;
        }
        // A missing cache entry, a parse that yields null, or a caught exception all skip onNext.
        // In each of these cases onComplete still follows, so subscribers see an empty stream
        // rather than an error.
        if (info != null) {
            e.onNext(info);
        }
        e.onComplete();
    }
}
