package com.elrira.education.online.app;

import android.content.Context;

import retrofit2.Retrofit;

final class RetrofitConfigurator implements com.jess.arms.a.b.f.b {
    private static final RetrofitConfigurator INSTANCE = new RetrofitConfigurator();

    private RetrofitConfigurator() {
    }

    public static com.jess.arms.a.b.f.b getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Context context, Retrofit.Builder builder) {
    }
}
