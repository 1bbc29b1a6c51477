package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.SignedContract;
import com.elrira.education.online.mvp.model.SignedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedContractProvideFactory implements Factory<SignedContract.SignedModel> {
    private final SignedContractModule module;
    private final Provider<SignedModel> modelProvider;

    public SignedContractProvideFactory(SignedContractModule module, Provider<SignedModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<SignedContract.SignedModel> proxyProvideInstance(SignedContractModule module, Provider<SignedModel> modelProvider) {
        return new SignedContractProvideFactory(module, modelProvider);
    }

    @Override
    public SignedContract.SignedModel get() {
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
