package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.UserListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserListViewProvideFactory implements Factory<UserListContract.UserListView> {
    private final UserListContractModule module;

    public UserListViewProvideFactory(UserListContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<UserListContract.UserListView> proxyProvideView(UserListContractModule module) {
        return new UserListViewProvideFactory(module);
    }

    @Override
    public UserListContract.UserListView get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
