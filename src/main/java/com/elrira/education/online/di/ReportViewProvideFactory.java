/*
 * Dagger factory that returns the view held by ReportContractModule on each get().
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportViewProvideFactory implements Factory<UserContract.UserView> {
    private final ReportContractModule module;

    public ReportViewProvideFactory(ReportContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<UserContract.UserView> create(ReportContractModule module) {
        return new ReportViewProvideFactory(module);
    }

    @Override
    public UserContract.UserView get() {
        // A null view in the module makes this throw NullPointerException; the constructor's
        // assert checks only the module.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
