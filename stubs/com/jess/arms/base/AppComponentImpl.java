// Part of the MVPArms 2.2.3 stand-in: builds what com.jess.arms.di.component.AppComponent hands out (DaggerAppComponent in the library).
package com.jess.arms.base;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import io.rx_cache2.internal.RxCache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final Map<String, Object> extras = new HashMap<>();

    AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.appManager = new AppManager(application);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Each configuration hook here (Gson, OkHttp, Retrofit, RxCache) is called without a null
        // check, so a ConfigModule must set all four; the library skips a hook that was not given.
        config.provideGsonConfiguration().configGson(application, gsonBuilder);
        this.gson = gsonBuilder.create();

        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(config.provideGlobalHttpHandler()));
        config.provideOkhttpConfiguration().configOkhttp(application, okhttpBuilder);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.provideBaseUrl())
                .client(okhttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        config.provideRetrofitConfiguration().configRetrofit(application, retrofitBuilder);

        RxCache.Builder rxCacheBuilder = new RxCache.Builder();
        config.provideRxCacheConfiguration().configRxCache(application, rxCacheBuilder);

        this.repositoryManager = new RepositoryManager(retrofitBuilder.build(), rxCacheBuilder.build());
        this.rxErrorHandler = new RxErrorHandler(application, config.provideResponseErrorListener());
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public Map<String, Object> extras() {
        return extras;
    }
}
