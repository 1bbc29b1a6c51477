/*
 * Inspects every HTTP response body, and when the JSON State field equals 3 it opens
 * LoginActivity. The response itself is always passed on unchanged, and requests are never
 * altered.
 */
package com.elrira.education.online.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginStateInterceptor implements GlobalHttpHandler {
    private Context context;

    public LoginStateInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
      return request;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Bodies containing both "scope" and "state" are passed through unchecked
        if (httpResult != null && !httpResult.isEmpty() && (!httpResult.contains("scope") || !httpResult.contains("state"))) {
          try {
              JSONObject jsonObject = new JSONObject(httpResult);
              // getInt throws JSONException when State is missing or is not a number, so such
              // bodies are only printed and skipped. For example, {"State":3} with no scope key
              // opens the login screen, while State 0 does nothing.
              int state = jsonObject.getInt("State");
              switch (state){
                  case 3:
                      com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                      break;
              }
          } catch (JSONException e) {
              e.printStackTrace();
          }
        }
        return response;
    }
}
