/*
 * Dagger factory for SignedContract.SignedModel: get() takes a SignedModel from its provider and
 * returns it through DetailContractModule.provideInstance. proxyProvideInstance only wraps the
 * constructor, whose asserts catch null arguments just when assertions are on.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.SignedContract;
import com.elrira.education.online.mvp.model.SignedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailContractProvideFactory implements Factory<SignedContract.SignedModel> {
    private final DetailContractModule module;
    private final Provider<SignedModel> modelProvider;

    public DetailContractProvideFactory(DetailContractModule module, Provider<SignedModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<SignedContract.SignedModel> proxyProvideInstance(DetailContractModule module, Provider<SignedModel> modelProvider) {
        return new DetailContractProvideFactory(module, modelProvider);
    }

    @Override
    public SignedContract.SignedModel get() {
        // Each call asks the provider again, so reuse follows the provider's scope; a null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
