package com.elrira.education.online.di.module;

import com.elrira.education.online.di.VideoContractModule;
import com.elrira.education.online.mvp.contract.VideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoViewProvideFactory implements Factory<VideoContract.VideoView> {
    private final VideoContractModule module;

    public VideoViewProvideFactory(VideoContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<VideoContract.VideoView> create(VideoContractModule module) {
        return new VideoViewProvideFactory(module);
    }

    @Override
    public VideoContract.VideoView get() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
