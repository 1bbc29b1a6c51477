/*
 * Dagger factory that hands out the VersionView stored in its VersionModule. The same instance
 * comes back each call, and a null view makes get throw a NullPointerException.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionViewFactory implements Factory<VersionContract.VersionView> {
    private final VersionModule module;

    public VersionViewFactory(VersionModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<VersionContract.VersionView> create(VersionModule module) {
        return new VersionViewFactory(module);
    }

    @Override
    public VersionContract.VersionView get() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
