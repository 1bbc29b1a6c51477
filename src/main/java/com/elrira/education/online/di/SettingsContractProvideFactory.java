/*
 * Dagger factory for UserListContract.UserListModel: get() fetches a UserListModel from its
 * provider and returns it through SettingsContractModule.provideInstance. proxyProvideInstance
 * only wraps the constructor, whose asserts catch null arguments just when assertions are on.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.UserListContract;
import com.elrira.education.online.mvp.model.UserListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsContractProvideFactory implements Factory<UserListContract.UserListModel> {
    private final SettingsContractModule module;
    private final Provider<UserListModel> modelProvider;

    public SettingsContractProvideFactory(SettingsContractModule module, Provider<UserListModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<UserListContract.UserListModel> proxyProvideInstance(SettingsContractModule module, Provider<UserListModel> modelProvider) {
        return new SettingsContractProvideFactory(module, modelProvider);
    }

    @Override
    public UserListContract.UserListModel get() {
        // The provider is asked on each call, so reuse follows its scope; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
