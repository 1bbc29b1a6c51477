package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewProvideFactory implements Factory<RegisterContract.RegisterContractView> {
    private final RegisterContractModule module;

    public RegisterViewProvideFactory(RegisterContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<RegisterContract.RegisterContractView> proxyProvideView(RegisterContractModule module) {
        return new RegisterViewProvideFactory(module);
    }

    @Override
    public RegisterContract.RegisterContractView get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
