/*
 * Builds VideoTypePresenter instances for Dagger. The CategoryContract model and view, the
 * RxErrorHandler, the Application and the AppManager come from separate Providers stored at
 * construction. Every newInstance call queries all of them, constructs a new presenter and then
 * runs the MembersInjector on it. get forwards to newInstance and create forwards to the
 * constructor, so each request yields a fresh, fully injected presenter.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.CategoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * dagger 2 工厂
 * 通过各 Provider 构造 VideoTypePresenter 并注入其成员
 */
public final class VideoTypePresenterFactory implements Factory {
    /**
     * Applied to each new VideoTypePresenter after its constructor, for fields that are not
     * constructor arguments.
     */
    private final MembersInjector<VideoTypePresenter> membersInjector;
    private final Provider<CategoryContract.CategoryModel> modelProvider;
    private final Provider<CategoryContract.CategoryView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public VideoTypePresenterFactory(MembersInjector<VideoTypePresenter> membersInjector, Provider<CategoryContract.CategoryModel> modelProvider, Provider<CategoryContract.CategoryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider
            , Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        // These checks take effect only with assertions enabled. Otherwise a null provider is kept
        // and fails with a NullPointerException on the first newInstance call.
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
     * Static equivalent of the constructor, taking the same six arguments in the same order.
     */
    public static Factory<VideoTypePresenter> create(MembersInjector<VideoTypePresenter> membersInjector,
                                                     Provider<CategoryContract.CategoryModel> modelProvider,
                                                     Provider<CategoryContract.CategoryView> viewProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider
            , Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new VideoTypePresenterFactory(membersInjector, modelProvider
                , viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider);
    }

    /**
     * Providers are queried left to right: model, view, error handler, application, app manager.
     * MembersInjectors.injectMembers runs the injector on the result and returns that same
     * instance.
     */
    public VideoTypePresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new VideoTypePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), appManagerProvider.get()));
    }

    /**
     * Returns Object because the class implements the raw Factory type. Each call yields a new
     * presenter.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
