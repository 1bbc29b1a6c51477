/*
 * Dagger factory for LogoutContract.LogoutModel: get() takes a LogoutModel from its provider and
 * returns it through ProfileContractModule.provideInstance. proxyProvideInstance only wraps the
 * constructor, whose asserts catch null arguments just when assertions are on.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.LogoutContract;
import com.elrira.education.online.mvp.model.LogoutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileContractProvideFactory implements Factory<LogoutContract.LogoutModel> {
    private final ProfileContractModule module;
    private final Provider<LogoutModel> modelProvider;

    public ProfileContractProvideFactory(ProfileContractModule module, Provider<LogoutModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<LogoutContract.LogoutModel> proxyProvideInstance(ProfileContractModule module, Provider<LogoutModel> modelProvider) {
        return new ProfileContractProvideFactory(module, modelProvider);
    }

    @Override
    public LogoutContract.LogoutModel get() {
        // The provider is called on every get(), so reuse follows its scope; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
