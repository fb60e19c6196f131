// Stand-in for the MVPArms framework: makes and caches the app's Retrofit and cache services.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
