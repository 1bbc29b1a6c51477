/*
 * Dagger factory that hands out the view stored in ListContractModule whenever get() is called.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.ActiveListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListViewProvideFactory implements Factory<ActiveListContract.ActiveListView> {
    private final ListContractModule module;

    public ListViewProvideFactory(ListContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ActiveListContract.ActiveListView> proxyProvideView(ListContractModule module) {
        return new ListViewProvideFactory(module);
    }

    @Override
    public ActiveListContract.ActiveListView get() {
        // A null view in the module makes this throw NullPointerException; the constructor's
        // assert checks only the module, and only with assertions enabled.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
