/*
 * Singleton OkHttp tweak. It sets a ten-second write timeout and lets ProgressManager and
 * RetrofitUrlManager attach their hooks to the same builder.
 */
package com.elrira.education.online.app;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

final class OkHttpConfigurator implements com.jess.arms.di.module.ClientModule.OkhttpConfiguration {
    private static final OkHttpConfigurator INSTANCE = new OkHttpConfigurator();

    private OkHttpConfigurator() {
    }

    public static com.jess.arms.di.module.ClientModule.OkhttpConfiguration getInstance() {
        return INSTANCE;
    }

    @Override
    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
        // time out
        builder.writeTimeout(10, TimeUnit.SECONDS);

        // Both libraries must hook the builder before the framework builds the client, so that
        // every later request goes through them.
        ProgressManager.getInstance().with(builder);
        RetrofitUrlManager.getInstance().with(builder);
    }
}
