// Stand-in for MVPArms 2.2.3 com.jess.arms.utils.ArmsUtils.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    // Shown on the current activity's content view, from any thread.
    public static void snackbarText(String text) {
        post(AppManager.SHOW_SNACKBAR, text);
    }

    public static void startActivity(Class activityClass) {
        post(AppManager.START_ACTIVITY, activityClass);
    }

    public static void startActivity(Intent content) {
        post(AppManager.START_ACTIVITY, content);
    }

    public static void exitApp() {
        post(AppManager.APP_EXIT, null);
    }

    private static void post(int what, Object obj) {
        Message message = new Message();
        message.what = what;
        message.obj = obj;
        AppManager.post(message);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
