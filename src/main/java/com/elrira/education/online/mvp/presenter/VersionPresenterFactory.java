package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.VersionContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for VersionPresenter; each get() returns a new instance after members injection.
 */
public final class VersionPresenterFactory implements dagger.internal.b {
    private final dagger.b<VersionPresenter> membersInjector;
    private final javax.a.a_2<VersionContract.VersionModel> versionModelProvider;

    private final javax.a.a_2<VersionContract.VersionView> versionViewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider;

    public VersionPresenterFactory(
            dagger.b<VersionPresenter> membersInjector,
            javax.a.a_2<VersionContract.VersionModel> versionModelProvider,
            javax.a.a_2<VersionContract.VersionView> versionViewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider) {
        // The asserts only fire with assertions enabled. Otherwise a null provider is stored and
        // breaks get().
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
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point that only forwards to the constructor.
     */
    public static dagger.internal.b<VersionPresenter> create(
            dagger.b<VersionPresenter> membersInjector,
            javax.a.a_2<VersionContract.VersionModel> versionModelProvider,
            javax.a.a_2<VersionContract.VersionView> versionViewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider) {
        return new VersionPresenterFactory(
                membersInjector, versionModelProvider, versionViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
    }

    /**
     * Takes one value from each provider in constructor order, builds the presenter, then hands it
     * with membersInjector to MembersInjectors.a.
     */
    public VersionPresenter get() {
        return MembersInjectors.a(
                membersInjector,
                new VersionPresenter(
                        versionModelProvider.b(),
                        versionViewProvider.b(),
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
