// Stand-in for MVPArms 2.2.3 com.jess.arms.di.module.ClientModule (only its configuration hooks).
package com.jess.arms.di.module;

import android.content.Context;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule {
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /**
         * The library's hook returns an RxCache, with null keeping the default; here it returns
         * nothing.
         */
        void configRxCache(Context context, RxCache.Builder builder);
    }
}
