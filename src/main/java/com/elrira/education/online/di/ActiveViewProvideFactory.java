package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.ActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveViewProvideFactory implements Factory<ActiveContract.ActiveView> {
    private final ActiveContractModule module;

    public ActiveViewProvideFactory(ActiveContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ActiveContract.ActiveView> create(ActiveContractModule module) {
        return new ActiveViewProvideFactory(module);
    }

    @Override
    public ActiveContract.ActiveView get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
