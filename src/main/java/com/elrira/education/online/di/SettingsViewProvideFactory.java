/*
 * Dagger factory that hands out the view stored in SettingsContractModule whenever get() is
 * called.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.UserListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewProvideFactory implements Factory<UserListContract.UserListView> {
    private final SettingsContractModule module;

    public SettingsViewProvideFactory(SettingsContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<UserListContract.UserListView> proxyProvideView(SettingsContractModule module) {
        return new SettingsViewProvideFactory(module);
    }

    @Override
    public UserListContract.UserListView get() {
        // A module built with a null view makes this throw NullPointerException; the constructor's
        // assert checks only the module, and only with assertions enabled.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
