// Stand-in for MVPArms 2.2.3 com.jess.arms.integration.AppManager: tracks the activities and acts on posted messages on the main thread.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.Snackbar;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    public static final int SHOW_SNACKBAR = 5000;
    public static final int START_ACTIVITY = 5001;
    public static final int APP_EXIT = 5002;

    private static volatile AppManager sAppManager;

    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (mCurrentActivity == activity) mCurrentActivity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivityList.remove(activity);
                if (mCurrentActivity == activity) mCurrentActivity = null;
            }
        });
    }

    /**
     * Hands the message to the AppManager of the running application, on the main thread: SHOW_SNACKBAR
     * (obj: the text), START_ACTIVITY (obj: a Class or an Intent) and APP_EXIT are handled here,
     * any other message goes to the HandleListener.
     */
    public static void post(Message msg) {
        AppManager appManager = sAppManager;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            appManager.onReceive(msg);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> appManager.onReceive(msg));
        }
    }

    private void onReceive(Message message) {
        switch (message.what) {
            case SHOW_SNACKBAR:
                if (mCurrentActivity != null) {
                    // Always short here; the library shows a long snackbar when message.arg1 is
                    // nonzero.
                    Snackbar.make(mCurrentActivity.findViewById(android.R.id.content),
                            String.valueOf(message.obj), Snackbar.LENGTH_SHORT).show();
                }
                break;
            case START_ACTIVITY:
                if (message.obj instanceof Intent) startActivity((Intent) message.obj);
                else startActivity(new Intent(mApplication, (Class<?>) message.obj));
                break;
            case APP_EXIT:
                killAll();
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            default:
                if (mHandleListener != null) mHandleListener.handleMessage(this, message);
                break;
        }
    }

    private void startActivity(Intent intent) {
        if (mCurrentActivity != null) {
            mCurrentActivity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    private void killAll() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
