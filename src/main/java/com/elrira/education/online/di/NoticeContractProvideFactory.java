/*
 * Dagger factory for CategoryContract.CategoryModel: get() pulls a VideoTypeListModel from its
 * provider and returns it through NoticeContractModule.provideInstance. create only wraps the
 * constructor, whose asserts reject null arguments only when assertions are enabled.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.CategoryContract;
import com.elrira.education.online.mvp.model.VideoTypeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeContractProvideFactory implements Factory<CategoryContract.CategoryModel> {
    private final NoticeContractModule module;
    private final Provider<VideoTypeListModel> modelProvider;

    public NoticeContractProvideFactory(NoticeContractModule module, Provider<VideoTypeListModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<CategoryContract.CategoryModel> create(NoticeContractModule module, Provider<VideoTypeListModel> modelProvider) {
        return new NoticeContractProvideFactory(module, modelProvider);
    }

    @Override
    public CategoryContract.CategoryModel get() {
        // Each get() asks the provider again, so reuse depends on the provider's scope; a null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
