package com.elrira.education.online.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.o;
import com.jess.arms.http.RequestInterceptor;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;

public final class GlobalConfiguration implements com.jess.arms.b.e {
    @Override
    public void a(Context context, o.a_2 builder) {
        builder.a(RequestInterceptor.Level.NONE);
        builder.a("http://api.sample-host.example").a(new LoginStateInterceptor(context)).a(new ResponseErrorHandler()).a(GsonConfigurator.getInstance()).a(RetrofitConfigurator.getInstance()).a(OkHttpConfigurator.getInstance()).a(RxCacheConfigurator.getInstance());
    }

    @Override
    public void a(Context context, List<com.jess.arms.base.delegate.c> lifecycles) {
        lifecycles.add(new LeakCanaryAppDelegate());
    }

    @Override
    public void b(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new AppActivityCallbacks());
    }

    @Override
    public void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                ((RefWatcher) com.jess.arms.d.a_2.c(f.getActivity()).i().get(RefWatcher.class.getName())).watch(f);
            }
        });
    }
}
