package com.elrira.education.online.app;

import android.content.Context;

final class GsonConfigurator implements com.jess.arms.a.b.a_2.a_3 {
    private static final GsonConfigurator INSTANCE = new GsonConfigurator();

    private GsonConfigurator() {
    }

    public static com.jess.arms.a.b.a_2.a_3 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Context context, com.google.gson.f builder) {
        builder.a().b();
    }
}
