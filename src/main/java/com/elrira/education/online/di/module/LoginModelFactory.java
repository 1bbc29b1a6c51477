/*
 * Dagger factory for LoginContract.LoginModel that combines a LoginModule with a LoginModel
 * provider. The asserts check both only when Java assertions are enabled.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.LoginContract;
import com.elrira.education.online.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginContract.LoginModel> {
    private final LoginModule module;
    private final Provider<LoginModel> modelProvider;

    public LoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<LoginContract.LoginModel> create(LoginModule module, Provider<LoginModel> modelProvider) {
        return new LoginModelFactory(module, modelProvider);
    }

    @Override
    public LoginContract.LoginModel get() {
        // Each call pulls a LoginModel from the provider and adapts it through the module to the
        // contract type. A null result is rejected with a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideModelAdapter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
