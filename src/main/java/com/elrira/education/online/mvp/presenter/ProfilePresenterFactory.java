/*
 * Dagger factory producing CollectionPresenter instances from a VideoListContract model and view
 * plus the error handler, application and app manager. The constructor and create only store the
 * members injector and the five providers; all building happens in get().
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.VideoListContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfilePresenterFactory implements dagger.internal.Factory<CollectionPresenter> {
    private final dagger.MembersInjector<CollectionPresenter> membersInjector;
    /**
     * The model and view providers are typed with VideoListContract, and their values go straight
     * into the CollectionPresenter constructor as its first two arguments.
     */
    private final javax.inject.Provider<VideoListContract.VideoListModel> modelProvider;

    private final javax.inject.Provider<VideoListContract.VideoListView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ProfilePresenterFactory(
            dagger.MembersInjector<CollectionPresenter> membersInjector,
            javax.inject.Provider<VideoListContract.VideoListModel> modelProvider,
            javax.inject.Provider<VideoListContract.VideoListView> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The null checks here are Java asserts, which do nothing unless assertions are enabled;
        // with them off, a null provider is kept and fails later in get() with a
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creator that forwards its six arguments unchanged to the constructor and exposes the
     * result only as Factory<CollectionPresenter>.
     */
    public static dagger.internal.Factory<CollectionPresenter> create(
            dagger.MembersInjector<CollectionPresenter> membersInjector,
            javax.inject.Provider<VideoListContract.VideoListModel> modelProvider,
            javax.inject.Provider<VideoListContract.VideoListView> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ProfilePresenterFactory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Every call builds a new presenter, with fresh values taken from each provider in argument
     * order. The instance goes through MembersInjectors.injectMembers with membersInjector before it is
     * returned.
     */
    public CollectionPresenter get() {
        // A provider that throws ends get() before the constructor runs, so no presenter is
        // created or injected; member injection only happens after construction succeeds.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CollectionPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        appManagerProvider.get()));
    }
}
