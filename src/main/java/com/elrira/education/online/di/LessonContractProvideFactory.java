/*
 * Dagger factory for VideoSearchContract.VideoSearchModel: get() pulls a VideoModel from its
 * provider and returns it through LessonContractModule.provideInstance. create only wraps the
 * constructor, whose asserts reject null arguments only when assertions are enabled.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.model.VideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonContractProvideFactory implements Factory<VideoSearchContract.VideoSearchModel> {
    private final LessonContractModule module;
    private final Provider<VideoModel> modelProvider;

    public LessonContractProvideFactory(LessonContractModule module, Provider<VideoModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<VideoSearchContract.VideoSearchModel> create(LessonContractModule module, Provider<VideoModel> modelProvider) {
        return new LessonContractProvideFactory(module, modelProvider);
    }

    @Override
    public VideoSearchContract.VideoSearchModel get() {
        // The provider is called on every get(), so whether instances repeat depends on its scope;
        // a null result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
