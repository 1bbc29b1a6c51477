package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.LoginContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for LoginPresenter; every get() builds a new instance and applies members
 * injection.
 */
public final class LoginPresenterFactory implements dagger.internal.b {
    private final dagger.b<LoginPresenter> membersInjector;
    private final javax.a.a_2<LoginContract.LoginModel> loginModelProvider;

    private final javax.a.a_2<LoginContract.LoginView> loginViewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider;

    public LoginPresenterFactory(
            dagger.b<LoginPresenter> membersInjector,
            javax.a.a_2<LoginContract.LoginModel> loginModelProvider,
            javax.a.a_2<LoginContract.LoginView> loginViewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider) {
        // The asserts only check anything with assertions enabled. Otherwise null providers fail
        // later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
        assert loginViewProvider != null;
        this.loginViewProvider = loginViewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point that only forwards to the constructor.
     */
    public static dagger.internal.b<LoginPresenter> create(
            dagger.b<LoginPresenter> membersInjector,
            javax.a.a_2<LoginContract.LoginModel> loginModelProvider,
            javax.a.a_2<LoginContract.LoginView> loginViewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider) {
        return new LoginPresenterFactory(
                membersInjector, loginModelProvider, loginViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
    }

    /**
     * Takes one value from each provider in constructor order, then passes the new presenter with
     * membersInjector to MembersInjectors.a.
     */
    public LoginPresenter get() {
        return MembersInjectors.a(
                membersInjector,
                new LoginPresenter(
                        loginModelProvider.b(),
                        loginViewProvider.b(),
                        errorHandlerProvider.b(),
                        applicationProvider.b(),
                        imageLoaderProvider.b()));
    }

    /**
     * Untyped interface accessor; it delegates to get().
     */
    @Override
    public Object b() {
        return get();
    }
}
