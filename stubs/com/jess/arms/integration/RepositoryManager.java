// Stand-in for the MVPArms framework: one Retrofit proxy and one cache proxy per service interface.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<Class<?>, Object> caches = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object proxy = services.get(service);
        if (proxy == null) {
            proxy = retrofit.create(service);
            services.put(service, proxy);
        }
        return service.cast(proxy);
    }

    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object proxy = caches.get(cache);
        if (proxy == null) {
            // In rx_cache2, using is called on an RxCache instance built with a persistence
            // directory, not as a static call.
            proxy = RxCache.using(cache);
            caches.put(cache, proxy);
        }
        return cache.cast(proxy);
    }
}
