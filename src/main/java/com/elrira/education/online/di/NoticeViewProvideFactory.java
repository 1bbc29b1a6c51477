/*
 * Dagger factory that returns the view kept by NoticeContractModule on each get(), with no caching
 * of its own.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.CategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeViewProvideFactory implements Factory<CategoryContract.CategoryView> {
    private final NoticeContractModule module;

    public NoticeViewProvideFactory(NoticeContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<CategoryContract.CategoryView> create(NoticeContractModule module) {
        return new NoticeViewProvideFactory(module);
    }

    @Override
    public CategoryContract.CategoryView get() {
        // If the module was built with a null view, this throws NullPointerException; the
        // constructor's assert checks only the module.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
