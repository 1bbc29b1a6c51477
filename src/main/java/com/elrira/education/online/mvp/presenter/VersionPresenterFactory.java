/*
 * Dagger factory for VersionPresenter. It stores a members injector and providers for the version
 * model, version view, error handler, application and app manager. Each get() reads every
 * provider, constructs a new presenter from those values and runs member injection on it before
 * returning it.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.VersionContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VersionPresenterFactory implements dagger.internal.Factory<VersionPresenter> {
    private final dagger.MembersInjector<VersionPresenter> membersInjector;
    /**
     * The model and view providers supply the first two constructor arguments, which become the
     * presenter's mModel and mRootView through BasePresenter.
     */
    private final javax.inject.Provider<VersionContract.VersionModel> versionModelProvider;

    private final javax.inject.Provider<VersionContract.VersionView> versionViewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public VersionPresenterFactory(
            dagger.MembersInjector<VersionPresenter> membersInjector,
            javax.inject.Provider<VersionContract.VersionModel> versionModelProvider,
            javax.inject.Provider<VersionContract.VersionView> versionViewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks are Java asserts and only run when assertions are enabled; otherwise a null
        // provider is accepted here and fails later in get() with a NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert versionModelProvider != null;
        this.versionModelProvider = versionModelProvider;
        assert versionViewProvider != null;
        this.versionViewProvider = versionViewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Convenience creator that passes its six arguments to the constructor unchanged and returns
     * the factory through its interface type.
     */
    public static dagger.internal.Factory<VersionPresenter> create(
            dagger.MembersInjector<VersionPresenter> membersInjector,
            javax.inject.Provider<VersionContract.VersionModel> versionModelProvider,
            javax.inject.Provider<VersionContract.VersionView> versionViewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new VersionPresenterFactory(
                membersInjector, versionModelProvider, versionViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Takes one value from each provider in constructor order, builds the presenter, then hands it
     * with membersInjector to MembersInjectors.injectMembers.
     */
    public VersionPresenter get() {
        // Every call gives a new VersionPresenter, and no instance is cached; an exception from
        // any provider stops get() before the constructor or member injection runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new VersionPresenter(
                        versionModelProvider.get(),
                        versionViewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        appManagerProvider.get()));
    }
}
