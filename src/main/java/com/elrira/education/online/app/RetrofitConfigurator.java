/*
 * Singleton Retrofit hook handed to the framework in GlobalConfiguration. configRetrofit leaves
 * the builder untouched, so Retrofit keeps the framework's defaults plus the base URL set there.
 */
package com.elrira.education.online.app;

import android.content.Context;

import retrofit2.Retrofit;

final class RetrofitConfigurator implements com.jess.arms.di.module.ClientModule.RetrofitConfiguration {
    private static final RetrofitConfigurator INSTANCE = new RetrofitConfigurator();

    private RetrofitConfigurator() {
    }

    public static com.jess.arms.di.module.ClientModule.RetrofitConfiguration getInstance() {
        return INSTANCE;
    }

    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {
    }
}
