package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.SimpleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleViewProvideFactory implements Factory<SimpleContract.SimpleView> {
    private final SimpleContractModule module;

    public SimpleViewProvideFactory(SimpleContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<SimpleContract.SimpleView> create(SimpleContractModule module) {
        return new SimpleViewProvideFactory(module);
    }

    @Override
    public SimpleContract.SimpleView get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
