/*
 * Builds CollectPresenter instances for Dagger from the VideoTypeListContract model and view plus
 * the shared error handler, application and app manager. Each dependency comes from its own
 * Provider, and a MembersInjector fills the presenter's fields after construction. create only
 * wraps the constructor. newInstance queries every provider on each call and builds a new
 * presenter, and get forwards to it. No instance is kept between calls.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.VideoTypeListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * dagger 2 工厂
 * 通过各 Provider 构造 CollectPresenter 并注入其成员
 */
public final class SettingsPresenterFactory implements Factory {
    /**
     * Applied to each new CollectPresenter after its constructor runs, for fields it does not take
     * as arguments.
     */
    private final MembersInjector<CollectPresenter> membersInjector;
    private final Provider<VideoTypeListContract.VideoTypeListModel> modelProvider;
    private final Provider<VideoTypeListContract.VideoTypeListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public SettingsPresenterFactory(MembersInjector<CollectPresenter> membersInjector, Provider<VideoTypeListContract.VideoTypeListModel> modelProvider, Provider<VideoTypeListContract.VideoTypeListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider
            , Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        // These null checks are active only when assertions are enabled. Otherwise a null provider
        // is accepted here and fails with a NullPointerException on the first newInstance call.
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
     * Static entry point that just calls the constructor with the same six arguments.
     */
    public static Factory<CollectPresenter> create(MembersInjector<CollectPresenter> membersInjector, Provider<VideoTypeListContract.VideoTypeListModel> modelProvider, Provider<VideoTypeListContract.VideoTypeListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider
            , Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new SettingsPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Arguments are evaluated left to right, so the providers are asked in the order model, view,
     * error handler, application, app manager. injectMembers runs the injector on the constructed
     * presenter and returns that same object.
     */
    public CollectPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new CollectPresenter(modelProvider.get(), viewProvider.get()
                , errorHandlerProvider.get(), applicationProvider.get(), appManagerProvider.get()));
    }

    @Override
    public Object get() {
        // Typed as Object because the class implements the raw Factory type.
        return newInstance();
    }
}
