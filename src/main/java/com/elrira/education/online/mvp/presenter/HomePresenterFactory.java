/*
 * Dagger factory that builds HomePresenter from a members injector and one provider per
 * constructor argument: model, view, error handler, application and app manager. The constructor
 * and create only store these. Each get() pulls fresh values, constructs a new presenter and runs
 * member injection on it before returning it.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.HomeContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements dagger.internal.Factory<HomePresenter> {
    private final dagger.MembersInjector<HomePresenter> membersInjector;
    /**
     * Providers are only stored here; no value is fetched from any of them until get() runs.
     */
    private final javax.inject.Provider<HomeContract.HomeModel> homeModelProvider;

    private final javax.inject.Provider<HomeContract.HomeView> homeViewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public HomePresenterFactory(
            dagger.MembersInjector<HomePresenter> membersInjector,
            javax.inject.Provider<HomeContract.HomeModel> homeModelProvider,
            javax.inject.Provider<HomeContract.HomeView> homeViewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts only check when JVM assertions are enabled; otherwise a null provider is
        // stored and first fails with a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert homeModelProvider != null;
        this.homeModelProvider = homeModelProvider;
        assert homeViewProvider != null;
        this.homeViewProvider = homeViewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point with the same effect as the constructor; the result is typed as
     * Factory<HomePresenter> rather than the concrete class.
     */
    public static dagger.internal.Factory<HomePresenter> create(
            dagger.MembersInjector<HomePresenter> membersInjector,
            javax.inject.Provider<HomeContract.HomeModel> homeModelProvider,
            javax.inject.Provider<HomeContract.HomeView> homeViewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new HomePresenterFactory(
                membersInjector, homeModelProvider, homeViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Pulls one value from each provider in constructor order, builds the presenter, then passes
     * it with membersInjector to MembersInjectors.injectMembers.
     */
    public HomePresenter get() {
        // Nothing here caches the instance, so two calls give two separate presenters, each with
        // its own references to tear down in onDestroy.
        return MembersInjectors.injectMembers(
                membersInjector,
                new HomePresenter(
                        homeModelProvider.get(),
                        homeViewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        appManagerProvider.get()));
    }
}
