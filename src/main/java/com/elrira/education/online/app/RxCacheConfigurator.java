/*
 * Singleton RxCache tweak. When fresh data cannot be loaded, the cache returns its expired entry
 * instead of failing, so cached data can still be shown.
 */
package com.elrira.education.online.app;

import android.content.Context;

import io.rx_cache2.internal.RxCache;

final class RxCacheConfigurator implements com.jess.arms.di.module.ClientModule.RxCacheConfiguration {
    private static final RxCacheConfigurator INSTANCE = new RxCacheConfigurator();

    private RxCacheConfigurator() {
    }

    public static com.jess.arms.di.module.ClientModule.RxCacheConfiguration getInstance() {
        return INSTANCE;
    }

    @Override
    public void configRxCache(Context context, RxCache.Builder builder) {
        builder.useExpiredDataIfLoaderNotAvailable(true);
    }
}
