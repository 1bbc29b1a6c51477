/*
 * Dagger factory that hands out the view stored in ProfileContractModule whenever get() is called.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.LogoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewProvideFactory implements Factory<LogoutContract.LogoutView> {
    private final ProfileContractModule module;

    public ProfileViewProvideFactory(ProfileContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<LogoutContract.LogoutView> proxyProvideView(ProfileContractModule module) {
        return new ProfileViewProvideFactory(module);
    }

    @Override
    public LogoutContract.LogoutView get() {
        // A module built with a null view makes this throw NullPointerException; the constructor's
        // assert checks only the module, and only with assertions enabled.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
