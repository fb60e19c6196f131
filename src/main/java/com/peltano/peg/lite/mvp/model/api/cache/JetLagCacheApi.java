package com.peltano.peg.lite.mvp.model.api.cache;

import com.peltano.peg.lite.mvp.model.entity.User;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;

import io.reactivex.Observable;
import io.rx_cache2.aa;
import io.rx_cache2.ae;
import io.rx_cache2.ag;
import io.rx_cache2.ai;
import io.rx_cache2.am;
import io.rx_cache2.an;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface JetLagCacheApi {

    /**
     * The three methods share one shape: an Observable source, then two rx_cache2 arguments, then
     * an Observable result. The first and third methods differ only in the string in their
     * annotation and in their element type. The second wraps its List<User> result in an rx_cache2
     * type.
     */
    @am(a = "glass_plan")
    Observable<CityActiveInfo> cacheGlassPlan(Observable<CityActiveInfo> users, aa idLastUserQueried, ae update);

    /**
     * The annotation pairs the number 2 with TimeUnit.MINUTES. This is the only method whose
     * return type differs from its source type, and the only one whose third argument is ag.
     */
    @ai(a = 2L, b = TimeUnit.MINUTES)
    Observable<an<List<User>>> cacheUsers(Observable<List<User>> list, aa idLastUserQueried, ag evictProvider);

    @am(a = "glass_plan_test")
    Observable<CityTimeActive> cacheGlassPlanTest(Observable<CityTimeActive> users, aa idLastUserQueried, ae update);
}
