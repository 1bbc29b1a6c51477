/*
 * Supplies the framework's global setup: HTTP options, plus app, activity and fragment lifecycle
 * hooks. Every network call takes its base URL, login-state check, error handler and its Gson,
 * Retrofit, OkHttp and RxCache tweaks from the singletons wired here. The fragment hook reads the
 * RefWatcher that LeakCanaryAppDelegate stores, so that delegate's onCreate must run before any
 * fragment is destroyed.
 */
package com.elrira.education.online.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.RequestInterceptor;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;

public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // The base URL comes from the api.base.url system property and falls back to a fixed
        // default when the property is unset. Every response body passes through
        // LoginStateInterceptor, and every failure passes through ResponseErrorHandler.
        builder.baseurl(System.getProperty("api.base.url", "http://api.sample-host.example")).globalHttpHandler(new LoginStateInterceptor(context)).responseErrorListener(new ResponseErrorHandler()).gsonConfiguration(GsonConfigurator.getInstance()).retrofitConfiguration(RetrofitConfigurator.getInstance()).okhttpConfiguration(OkHttpConfigurator.getInstance()).rxCacheConfiguration(RxCacheConfigurator.getInstance());
    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
        lifecycles.add(new LeakCanaryAppDelegate());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new AppActivityCallbacks());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Retained fragments keep their instance across configuration changes instead of
                // being recreated with their activity.
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                ((RefWatcher) com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(RefWatcher.class.getName())).watch(f);
            }
        });
    }
}
