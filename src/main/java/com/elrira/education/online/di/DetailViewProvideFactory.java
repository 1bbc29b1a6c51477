/*
 * Dagger factory that hands out the view stored in DetailContractModule each time get() is called.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.SignedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailViewProvideFactory implements Factory<SignedContract.SignedView> {
    private final DetailContractModule module;

    public DetailViewProvideFactory(DetailContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<SignedContract.SignedView> proxyProvideView(DetailContractModule module) {
        return new DetailViewProvideFactory(module);
    }

    @Override
    public SignedContract.SignedView get() {
        // A null view in the module makes this throw NullPointerException; the constructor's
        // assert checks only the module, and only with assertions enabled.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
