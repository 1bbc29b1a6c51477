/*
 * Builds UserPresenter instances for Dagger. The UserContract model and view, the RxErrorHandler,
 * the Application and the AppManager each come from their own Provider. newInstance fetches all
 * five on every call, constructs a new presenter and runs the MembersInjector on it. get simply
 * forwards to newInstance, and create wraps the constructor, so no presenter is shared between
 * calls.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.UserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * dagger 2 工厂
 * 通过各 Provider 构造 UserPresenter 并注入其成员
 */
public final class UserPresenterFactory implements Factory {
    /**
     * Fills fields of the new UserPresenter after construction. Constructor arguments are not part
     * of its work.
     */
    private final MembersInjector<UserPresenter> membersInjector;
    private final Provider<UserContract.UserModel> modelProvider;
    private final Provider<UserContract.UserView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public UserPresenterFactory(MembersInjector<UserPresenter> membersInjector, Provider<UserContract.UserModel> modelProvider, Provider<UserContract.UserView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider
            , Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        // Checked only when assertions are enabled. With them disabled a null provider is stored
        // and surfaces as a NullPointerException when newInstance calls it.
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
     * Static form of the constructor, taking the same six arguments.
     */
    public static Factory<UserPresenter> create(MembersInjector<UserPresenter> membersInjector, Provider<UserContract.UserModel> modelProvider, Provider<UserContract.UserView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider
            , Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new UserPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Left-to-right argument evaluation queries the providers in order: model, view, error
     * handler, application, app manager. injectMembers returns the same presenter after injecting
     * it.
     */
    public UserPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new UserPresenter(modelProvider.get(), viewProvider.get()
                , errorHandlerProvider.get(), applicationProvider.get(), appManagerProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
