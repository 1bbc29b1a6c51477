/*
 * Dagger factory that returns the RegisterContractView stored in SearchContractModule whenever
 * get() is called.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewProvideFactory implements Factory<RegisterContract.RegisterContractView> {
    private final SearchContractModule module;

    public SearchViewProvideFactory(SearchContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<RegisterContract.RegisterContractView> proxyProvideView(SearchContractModule module) {
        return new SearchViewProvideFactory(module);
    }

    @Override
    public RegisterContract.RegisterContractView get() {
        // If the module holds a null view, this throws NullPointerException; the constructor's
        // assert checks only the module, and only with assertions enabled.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
