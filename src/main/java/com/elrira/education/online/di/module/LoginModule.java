package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.LoginContract;
import com.elrira.education.online.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule
{
    private LoginContract.LoginView repository;

    public LoginModule(LoginContract.LoginView repository)
    {
        this.repository = repository;
    }

    @Provides
    LoginContract.LoginModel provideModelAdapter(LoginModel model)
    {
        return model;
    }

    @Provides
    LoginContract.LoginView getRepository()
    {
        return repository;
    }
}
