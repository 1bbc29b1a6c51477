package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.VideoListContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a CollectionPresenter from five providers and then applies members
 * injection.
 */
public final class ProfilePresenterFactory implements dagger.internal.b {
    private final dagger.b<CollectionPresenter> membersInjector;
    private final javax.a.a_2<VideoListContract.VideoListModel> profileModelProvider;

    private final javax.a.a_2<VideoListContract.VideoListView> profileViewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider;

    public ProfilePresenterFactory(
            dagger.b<CollectionPresenter> membersInjector,
            javax.a.a_2<VideoListContract.VideoListModel> profileModelProvider,
            javax.a.a_2<VideoListContract.VideoListView> profileViewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider) {
        // The asserts only run with assertions enabled. Otherwise null providers are stored and
        // fail later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert profileModelProvider != null;
        this.profileModelProvider = profileModelProvider;
        assert profileViewProvider != null;
        this.profileViewProvider = profileViewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point; it only wraps the constructor.
     */
    public static dagger.internal.b<CollectionPresenter> create(
            dagger.b<CollectionPresenter> membersInjector,
            javax.a.a_2<VideoListContract.VideoListModel> profileModelProvider,
            javax.a.a_2<VideoListContract.VideoListView> profileViewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<com.jess.arms.b.c> imageLoaderProvider) {
        return new ProfilePresenterFactory(
                membersInjector, profileModelProvider, profileViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
    }

    /**
     * Every call builds a new presenter, with fresh values taken from each provider in argument
     * order. The instance goes through MembersInjectors.a with membersInjector before it is
     * returned.
     */
    public CollectionPresenter get() {
        return MembersInjectors.a(
                membersInjector,
                new CollectionPresenter(
                        profileModelProvider.b(),
                        profileViewProvider.b(),
                        errorHandlerProvider.b(),
                        applicationProvider.b(),
                        imageLoaderProvider.b()));
    }

    /**
     * Untyped accessor of the factory interface; it delegates to get().
     */
    @Override
    public Object b() {
        return get();
    }
}
