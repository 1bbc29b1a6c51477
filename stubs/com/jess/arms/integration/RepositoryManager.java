// Stand-in for MVPArms 2.2.3 com.jess.arms.integration.RepositoryManager: one Retrofit service and one cache service per interface.
package com.jess.arms.integration;

import io.rx_cache2.internal.RxCache;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final RxCache rxCache;
    private final Map<Class<?>, Object> retrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> cacheServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.retrofit = retrofit;
        this.rxCache = rxCache;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = retrofitServices.get(service);
        if (retrofitService == null) {
            retrofitService = retrofit.create(service);
            retrofitServices.put(service, retrofitService);
        }
        return service.cast(retrofitService);
    }

    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object cacheService = cacheServices.get(cache);
        if (cacheService == null) {
            cacheService = rxCache.using(cache);
            cacheServices.put(cache, cacheService);
        }
        return cache.cast(cacheService);
    }
}
