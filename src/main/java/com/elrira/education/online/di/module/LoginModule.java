/*
 * Dagger module holding one LoginView. It binds the injected LoginModel to the
 * LoginContract.LoginModel type, and hands out the stored view, which is never null-checked here.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.LoginContract;
import com.elrira.education.online.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule
{
    private LoginContract.LoginView view;

    public LoginModule(LoginContract.LoginView view)
    {
        this.view = view;
    }

    @Provides
    LoginContract.LoginModel provideModelAdapter(LoginModel model)
    {
        return model;
    }

    @Provides
    LoginContract.LoginView getView()
    {
        return view;
    }
}
