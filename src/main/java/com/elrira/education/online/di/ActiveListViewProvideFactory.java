package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.ActiveListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveListViewProvideFactory implements Factory<ActiveListContract.ActiveListView> {
    private final ActiveListContractModule module;

    public ActiveListViewProvideFactory(ActiveListContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ActiveListContract.ActiveListView> proxyProvideView(ActiveListContractModule module) {
        return new ActiveListViewProvideFactory(module);
    }

    @Override
    public ActiveListContract.ActiveListView get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
