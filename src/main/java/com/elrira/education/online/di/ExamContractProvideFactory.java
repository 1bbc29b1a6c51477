/*
 * Dagger factory for VideoTypeListContract.VideoTypeListModel: get() fetches a VideoDetailModel
 * from its provider and returns it through ExamContractModule.provideInstance. create only wraps
 * the constructor, whose asserts reject null arguments only when assertions are enabled.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoTypeListContract;
import com.elrira.education.online.mvp.model.VideoDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamContractProvideFactory implements Factory<VideoTypeListContract.VideoTypeListModel> {
    private final ExamContractModule module;
    private final Provider<VideoDetailModel> modelProvider;

    public ExamContractProvideFactory(ExamContractModule module, Provider<VideoDetailModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<VideoTypeListContract.VideoTypeListModel> create(ExamContractModule module, Provider<VideoDetailModel> modelProvider) {
        return new ExamContractProvideFactory(module, modelProvider);
    }

    @Override
    public VideoTypeListContract.VideoTypeListModel get() {
        // The provider is asked on every call, so reuse depends on its scope; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
