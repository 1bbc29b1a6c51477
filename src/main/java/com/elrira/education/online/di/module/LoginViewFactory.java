/*
 * Dagger factory returning the LoginView that its LoginModule was constructed with. A null view
 * passes the module but makes get throw a NullPointerException with the non-Nullable message.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.LoginView> {
    private final LoginModule module;

    public LoginViewFactory(LoginModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<LoginContract.LoginView> create(LoginModule module) {
        return new LoginViewFactory(module);
    }

    @Override
    public LoginContract.LoginView get() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
