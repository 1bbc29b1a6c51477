// Stand-in for MVPArms 2.2.3 com.jess.arms.di.module.AppModule (only its configuration hook).
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public final class AppModule {
    private AppModule() {
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
