/*
 * Singleton Gson tweak. Null fields are written out instead of dropped, and maps with object keys
 * are serialized as arrays of key-value pairs instead of through each key's toString.
 */
package com.elrira.education.online.app;

import android.content.Context;

final class GsonConfigurator implements com.jess.arms.di.module.AppModule.GsonConfiguration {
    private static final GsonConfigurator INSTANCE = new GsonConfigurator();

    private GsonConfigurator() {
    }

    public static com.jess.arms.di.module.AppModule.GsonConfiguration getInstance() {
        return INSTANCE;
    }

    @Override
    public void configGson(Context context, com.google.gson.GsonBuilder builder) {
        builder.serializeNulls().enableComplexMapKeySerialization();
    }
}
