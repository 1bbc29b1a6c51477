// Stand-in for me.jessyan.progressmanager.ProgressManager: no progress listener is ever added, so requests pass unchanged.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // The library adds its progress interceptor to the builder here; this stub returns the
        // builder untouched.
        return builder;
    }
}
