/*
 * Declares the one method that fills a LoginActivity's injected members.
 */
package com.elrira.education.online.component;

import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;

/**
 * 登陆模块
 */
public interface LoginActivityInjector {
    void inject(LoginActivity loginActivity);
}
