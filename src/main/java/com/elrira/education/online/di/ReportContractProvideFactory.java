/*
 * Dagger factory for UserContract.UserModel: get() fetches a UserInfoModel from its provider and
 * returns it through ReportContractModule.provideInstance. create only wraps the constructor,
 * whose asserts reject null arguments just when assertions are enabled.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.UserContract;
import com.elrira.education.online.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportContractProvideFactory implements Factory<UserContract.UserModel> {
    private final ReportContractModule module;
    private final Provider<UserInfoModel> modelProvider;

    public ReportContractProvideFactory(ReportContractModule module, Provider<UserInfoModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<UserContract.UserModel> create(ReportContractModule module, Provider<UserInfoModel> modelProvider) {
        return new ReportContractProvideFactory(module, modelProvider);
    }

    @Override
    public UserContract.UserModel get() {
        // The provider is asked on each get(), so reuse follows the provider's scope; a null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
