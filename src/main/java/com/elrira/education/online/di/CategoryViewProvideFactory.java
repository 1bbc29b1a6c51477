package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.CategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryViewProvideFactory implements Factory<CategoryContract.CategoryView> {
    private final CategoryContractModule module;

    public CategoryViewProvideFactory(CategoryContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<CategoryContract.CategoryView> create(CategoryContractModule module) {
        return new CategoryViewProvideFactory(module);
    }

    @Override
    public CategoryContract.CategoryView get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
