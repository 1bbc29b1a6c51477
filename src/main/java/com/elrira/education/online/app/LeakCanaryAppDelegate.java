/*
 * At app creation, stores the disabled RefWatcher in the app component's extras, under the
 * class-name key that GlobalConfiguration's fragment hook reads. It also routes AppManager
 * messages to MessageDispatcher.
 */
package com.elrira.education.online.app;

import android.app.Application;
import android.content.Context;

import com.squareup.leakcanary.RefWatcher;

public class LeakCanaryAppDelegate implements com.jess.arms.base.delegate.AppLifecycles
{
    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener(MessageDispatcher.getInstance());
    }

    @Override
    public void onTerminate(Application application) {
    }
}
