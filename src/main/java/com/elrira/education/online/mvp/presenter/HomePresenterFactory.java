package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.HomeContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for HomePresenter; each get() yields a new, members-injected instance.
 */
public final class HomePresenterFactory implements dagger.internal.b {
    private final dagger.b<HomePresenter> membersInjector;
    private final javax.a.a_2<HomeContract.HomeModel> homeModelProvider;

    private final javax.a.a_2<HomeContract.HomeView> homeViewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider;

    public HomePresenterFactory(
            dagger.b<HomePresenter> membersInjector,
            javax.a.a_2<HomeContract.HomeModel> homeModelProvider,
            javax.a.a_2<HomeContract.HomeView> homeViewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider) {
        // These asserts take effect only with assertions enabled. Otherwise a null provider
        // surfaces as an exception in get().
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
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point; it just calls the constructor.
     */
    public static dagger.internal.b<HomePresenter> create(
            dagger.b<HomePresenter> membersInjector,
            javax.a.a_2<HomeContract.HomeModel> homeModelProvider,
            javax.a.a_2<HomeContract.HomeView> homeViewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider) {
        return new HomePresenterFactory(
                membersInjector, homeModelProvider, homeViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
    }

    /**
     * Pulls one value from each provider in constructor order, builds the presenter, then passes
     * it with membersInjector to MembersInjectors.a.
     */
    public HomePresenter get() {
        return MembersInjectors.a(
                membersInjector,
                new HomePresenter(
                        homeModelProvider.b(),
                        homeViewProvider.b(),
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
