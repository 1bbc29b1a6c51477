/*
 * Declares the one method that fills a MainActivity's injected members.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.main.MainActivity;

/**
 * 主页
 */
public interface MainActivityInjector {

    void inject(MainActivity activity);
}
