// Stand-in for MVPArms 2.2.3 com.jess.arms.http.RequestInterceptor: hands each request and response body to the GlobalHttpHandler.
package com.jess.arms.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logging is not part of this stand-in: the app only sets {@link Level#NONE}.
 */
public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler handler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The handler is called without a null check; the library skips it when none was set.
        Request request = handler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        String body = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
        return handler.onHttpResultResponse(body, chain, response);
    }

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }
}
