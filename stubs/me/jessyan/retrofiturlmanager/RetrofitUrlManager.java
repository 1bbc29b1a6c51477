// Stand-in for me.jessyan.retrofiturlmanager.RetrofitUrlManager: no domain is ever switched, so requests keep their URL.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // The library adds its base-URL-switching interceptor to the builder here; this stub
        // returns the builder untouched.
        return builder;
    }
}
