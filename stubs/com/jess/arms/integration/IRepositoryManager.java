// Stand-in for MVPArms 2.2.3 com.jess.arms.integration.IRepositoryManager.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
