package com.elrira.education.online.app;

import android.app.Application;
import android.content.Context;

import com.squareup.leakcanary.RefWatcher;

public class LeakCanaryAppDelegate implements com.jess.arms.base.delegate.c
{
    @Override
    public void a(Context base) {
    }

    @Override
    public void a(Application application) {
        com.jess.arms.d.a_2.c(application).i().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
        com.jess.arms.d.a_2.c(application).b().a(MessageDispatcher.getInstance());
    }

    @Override
    public void b(Application application) {
    }
}
