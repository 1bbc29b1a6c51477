/*
 * Dagger factory for VersionContract.VersionModel built from a VersionModule and a VersionModel
 * provider. The constructor asserts reject null arguments only when Java assertions are enabled.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VersionContract;
import com.elrira.education.online.mvp.model.VersionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionModelFactory implements Factory<VersionContract.VersionModel> {
    private final VersionModule module;
    private final Provider<VersionModel> modelProvider;

    public VersionModelFactory(VersionModule module, Provider<VersionModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<VersionContract.VersionModel> create(VersionModule module, Provider<VersionModel> modelProvider) {
        return new VersionModelFactory(module, modelProvider);
    }

    @Override
    public VersionContract.VersionModel get() {
        // The provider is called on every get, and its VersionModel goes through
        // provideModelAdapter unchanged. Preconditions.checkNotNull throws if the result is null.
        return Preconditions.checkNotNull(this.module.provideModelAdapter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
