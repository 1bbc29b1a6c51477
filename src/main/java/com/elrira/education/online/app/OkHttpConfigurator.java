package com.elrira.education.online.app;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.b;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

final class OkHttpConfigurator implements com.jess.arms.a.b.f.a_2 {
    private static final OkHttpConfigurator INSTANCE = new OkHttpConfigurator();

    private OkHttpConfigurator() {
    }

    public static com.jess.arms.a.b.f.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Context context, OkHttpClient.Builder builder) {
        // time out
        builder.writeTimeout(10, TimeUnit.SECONDS);

        b.a().a(builder);
        RetrofitUrlManager.getInstance().with(builder);
    }
}
