/*
 * Application entry point. It lets BaseApplication set up the framework first, then starts JPush
 * push messaging, then the Bugly crash reporter.
 */
package com.elrira.education.online.app;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

public class CustomApplication extends BaseApplication
{
    @Override
    public void onCreate() {
        super.onCreate();
        initJPush();
        initCrashReport();
    }

    private void initJPush()
    {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // The registration ID is read right after init, logged at error level, and saved to shared
        // preferences under jpush_id for later reads.
        String registrationID = JPushInterface.getRegistrationID(this);
        timber.log.Timber.e("registerId==" + registrationID);
        com.jess.arms.utils.DataHelper.setStringSF(this, "jpush_id", registrationID);
    }

    /**
     * 腾讯bugly 上报错误日志
     */
    private void initCrashReport()
    {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);
    }
}
