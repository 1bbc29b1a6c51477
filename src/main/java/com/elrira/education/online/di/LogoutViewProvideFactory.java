package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.LogoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutViewProvideFactory implements Factory<LogoutContract.LogoutView> {
    private final LogoutContractModule module;

    public LogoutViewProvideFactory(LogoutContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<LogoutContract.LogoutView> proxyProvideView(LogoutContractModule module) {
        return new LogoutViewProvideFactory(module);
    }

    @Override
    public LogoutContract.LogoutView get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
