/*
 * Turns any request failure into one short user message shown as a snackbar. Unknown host,
 * timeout, HTTP status and JSON or parse failures each map to a fixed text, and any other
 * throwable keeps the unknown-error text.
 */
package com.elrira.education.online.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener
{
    /**
     * Codes 500, 404, 403 and 307 get fixed texts. Any other code, such as 502, returns the
     * exception's own message, so the initial default is always overwritten.
     */
    private String getHttpErrorMessage(HttpException httpException) {        //httpcode错误处理
        int errorCode = httpException.code();
        String errorMessage = "未知错误";
        if (errorCode == 500) {
            errorMessage = "服务器发生错误";
        } else if (errorCode == 404) {
            errorMessage = "请求地址不存在";
        } else if (errorCode == 403) {
            errorMessage = "请求被服务器拒绝";
        } else if (errorCode == 307) {
            errorMessage = "请求被重定向到其他页面";
        } else {
            errorMessage = httpException.message();
        }
        return errorMessage;
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // The raw message is logged under the Catch-Error tag before mapping, so the details
        // survive even when the user sees only the generic text.
        timber.log.Timber.tag("Catch-Error").w(t.getMessage());
        //这里不光只能打印错误, 还可以根据不同的错误作出不同的逻辑处理
        String errorMessage = "未知错误";
        if (t instanceof UnknownHostException) {
            errorMessage = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            errorMessage = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            errorMessage = getHttpErrorMessage(httpException);

        } else if (t instanceof JsonParseException ||
                t instanceof ParseException || t instanceof JSONException || t instanceof JsonIOException) {
            errorMessage = "数据解析错误";
        }

        com.jess.arms.utils.ArmsUtils.snackbarText(errorMessage);
    }
}
