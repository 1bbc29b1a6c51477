/*
 * Dagger factory for VideoContract.VideoModel: get() pulls a VideoPageModel from its provider and
 * returns it through QuizContractModule.provideInstance. create only wraps the constructor, whose
 * asserts reject null arguments only when assertions are enabled.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoContract;
import com.elrira.education.online.mvp.model.VideoPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizContractProvideFactory implements Factory<VideoContract.VideoModel> {
    private final QuizContractModule module;
    private final Provider<VideoPageModel> modelProvider;

    public QuizContractProvideFactory(QuizContractModule module, Provider<VideoPageModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<VideoContract.VideoModel> create(QuizContractModule module, Provider<VideoPageModel> modelProvider) {
        return new QuizContractProvideFactory(module, modelProvider);
    }

    @Override
    public VideoContract.VideoModel get() {
        // Each call asks the provider again, so reuse depends on its scope; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
