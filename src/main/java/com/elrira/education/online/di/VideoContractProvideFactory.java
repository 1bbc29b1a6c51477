package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoContract;
import com.elrira.education.online.mvp.model.VideoPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoContractProvideFactory implements Factory<VideoContract.VideoModel> {
    private final VideoContractModule module;
    private final Provider<VideoPageModel> modelProvider;

    public VideoContractProvideFactory(VideoContractModule module, Provider<VideoPageModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<VideoContract.VideoModel> create(VideoContractModule module, Provider<VideoPageModel> modelProvider) {
        return new VideoContractProvideFactory(module, modelProvider);
    }

    @Override
    public VideoContract.VideoModel get() {
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
