package com.elrira.education.online.app;

import android.content.Context;

import io.rx_cache2.internal.k;

final class RxCacheConfigurator implements com.jess.arms.a.b.f.c {
    private static final RxCacheConfigurator INSTANCE = new RxCacheConfigurator();

    private RxCacheConfigurator() {
    }

    public static com.jess.arms.a.b.f.c getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Context context, k.a_2 builder) {
        builder.a(true);
    }
}
