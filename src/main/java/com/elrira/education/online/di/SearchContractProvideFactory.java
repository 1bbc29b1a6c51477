/*
 * Dagger factory for RegisterContract.AuthContract: get() takes an AuthModel from its provider and
 * returns it through SearchContractModule.provideInstance. proxyProvideInstance only wraps the
 * constructor, whose asserts catch null arguments just when assertions are on.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.RegisterContract;
import com.elrira.education.online.mvp.model.AuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchContractProvideFactory implements Factory<RegisterContract.AuthContract> {
    private final SearchContractModule module;
    private final Provider<AuthModel> modelProvider;

    public SearchContractProvideFactory(SearchContractModule module, Provider<AuthModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<RegisterContract.AuthContract> proxyProvideInstance(SearchContractModule module, Provider<AuthModel> modelProvider) {
        return new SearchContractProvideFactory(module, modelProvider);
    }

    @Override
    public RegisterContract.AuthContract get() {
        // The provider is called on every get(), so reuse depends on its scope; a null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
