/*
 * Dagger factory that returns the EmptyView held by its EmptyModule on every get. A module built
 * with a null view makes get throw a NullPointerException carrying the non-Nullable message.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyViewFactory implements Factory<EmptyContract.EmptyView> {
    private final EmptyModule module;

    public EmptyViewFactory(EmptyModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<EmptyContract.EmptyView> create(EmptyModule module) {
        return new EmptyViewFactory(module);
    }

    @Override
    public EmptyContract.EmptyView get() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
