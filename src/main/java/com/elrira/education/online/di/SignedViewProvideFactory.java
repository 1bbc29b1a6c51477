package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.SignedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignedViewProvideFactory implements Factory<SignedContract.SignedView> {
    private final SignedContractModule module;

    public SignedViewProvideFactory(SignedContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<SignedContract.SignedView> proxyProvideView(SignedContractModule module) {
        return new SignedViewProvideFactory(module);
    }

    @Override
    public SignedContract.SignedView get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
