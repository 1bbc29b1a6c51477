/*
 * Builds ActivePresenter instances for Dagger. The factory keeps one Provider for each constructor
 * argument plus a MembersInjector. Each request calls every provider, constructs a new presenter,
 * then injects its fields. create is a static shortcut for the constructor, and get delegates to
 * newInstance. Nothing is cached, so every get returns a newly built presenter.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.ActiveContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * dagger 2 工厂
 * 通过各 Provider 构造 ActivePresenter 并注入其成员
 */
public final class AccountPresenterFactory implements Factory {
    /**
     * Runs after construction to fill any injected fields that the ActivePresenter constructor
     * does not receive.
     */
    private final MembersInjector<ActivePresenter> membersInjector;
    private final Provider<ActiveContract.ActiveModel> modelProvider;
    private final Provider<ActiveContract.ActiveView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public AccountPresenterFactory(MembersInjector<ActivePresenter> membersInjector, Provider<ActiveContract.ActiveModel> modelProvider, Provider<ActiveContract.ActiveView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider
            , Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        // These checks run only when Java assertions are enabled. Without them a null provider is
        // stored silently, and the failure appears later as a NullPointerException inside
        // newInstance.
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
     * Same as the constructor. Generated wiring can call this static form.
     */
    public static Factory<ActivePresenter> create(MembersInjector<ActivePresenter> membersInjector, Provider<ActiveContract.ActiveModel> modelProvider, Provider<ActiveContract.ActiveView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider
            , Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new AccountPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in this order: model,
     * view, error handler, application, app manager. MembersInjectors.injectMembers then applies
     * the injector to the finished instance and returns that same instance.
     */
    public ActivePresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new ActivePresenter(modelProvider.get(), viewProvider.get()
                , errorHandlerProvider.get(), applicationProvider.get(), appManagerProvider.get()));
    }

    /**
     * Each call builds a new presenter, because newInstance never reuses an earlier one.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
