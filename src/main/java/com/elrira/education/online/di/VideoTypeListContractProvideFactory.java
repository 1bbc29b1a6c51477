package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoTypeListContract;
import com.elrira.education.online.mvp.model.VideoDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoTypeListContractProvideFactory implements Factory<VideoTypeListContract.VideoTypeListModel> {
    private final VideoTypeListContractModule module;
    private final Provider<VideoDetailModel> modelProvider;

    public VideoTypeListContractProvideFactory(VideoTypeListContractModule module, Provider<VideoDetailModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<VideoTypeListContract.VideoTypeListModel> create(VideoTypeListContractModule module, Provider<VideoDetailModel> modelProvider) {
        return new VideoTypeListContractProvideFactory(module, modelProvider);
    }

    @Override
    public VideoTypeListContract.VideoTypeListModel get() {
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
