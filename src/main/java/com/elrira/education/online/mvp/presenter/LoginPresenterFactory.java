/*
 * Dagger factory for LoginPresenter. It keeps a members injector plus providers for the login
 * model, login view, error handler, application and app manager. Building happens only in get(),
 * which creates a new presenter from freshly provided values and passes it through member
 * injection before returning it.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.LoginContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements dagger.internal.Factory<LoginPresenter> {
    private final dagger.MembersInjector<LoginPresenter> membersInjector;
    /**
     * The model and view providers feed the first two constructor arguments, which go to
     * BasePresenter as mModel and mRootView.
     */
    private final javax.inject.Provider<LoginContract.LoginModel> loginModelProvider;

    private final javax.inject.Provider<LoginContract.LoginView> loginViewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public LoginPresenterFactory(
            dagger.MembersInjector<LoginPresenter> membersInjector,
            javax.inject.Provider<LoginContract.LoginModel> loginModelProvider,
            javax.inject.Provider<LoginContract.LoginView> loginViewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Each assert runs only when assertions are enabled at runtime; if they are off, a null
        // provider passes through here and surfaces as a NullPointerException on the first get().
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
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Factory method that just forwards all six arguments to the constructor, returning the result
     * as the Factory interface.
     */
    public static dagger.internal.Factory<LoginPresenter> create(
            dagger.MembersInjector<LoginPresenter> membersInjector,
            javax.inject.Provider<LoginContract.LoginModel> loginModelProvider,
            javax.inject.Provider<LoginContract.LoginView> loginViewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new LoginPresenterFactory(
                membersInjector, loginModelProvider, loginViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Takes one value from each provider in constructor order, then passes the new presenter with
     * membersInjector to MembersInjectors.injectMembers.
     */
    public LoginPresenter get() {
        // If any provider throws, the exception leaves get() before the constructor runs, so
        // neither a presenter nor member injection happens; every successful call returns a
        // distinct instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new LoginPresenter(
                        loginModelProvider.get(),
                        loginViewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        appManagerProvider.get()));
    }
}
