/*
 * Dagger factory that returns ActiveContract.ActiveView from ViewContractModule.provideView on
 * each get().
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.ActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewProvideFactory implements Factory<ActiveContract.ActiveView> {
    private final ViewContractModule module;

    public HomeViewProvideFactory(ViewContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ActiveContract.ActiveView> create(ViewContractModule module) {
        return new HomeViewProvideFactory(module);
    }

    @Override
    public ActiveContract.ActiveView get() {
        // A null from provideView throws NullPointerException; the constructor's assert guards
        // only the module, and only with assertions enabled.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
