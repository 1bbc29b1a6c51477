/*
 * Dagger factory for VideoListContract.VideoListModel. The implementation comes from a
 * VideoSearchModel provider, not from a class named after the list contract. The asserts check the
 * arguments only when Java assertions are enabled.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VideoListContract;
import com.elrira.education.online.mvp.model.VideoSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoListModelFactory implements Factory<VideoListContract.VideoListModel> {
    private final VideoListModule module;
    private final Provider<VideoSearchModel> modelProvider;

    public VideoListModelFactory(VideoListModule module, Provider<VideoSearchModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<VideoListContract.VideoListModel> create(VideoListModule module, Provider<VideoSearchModel> modelProvider) {
        return new VideoListModelFactory(module, modelProvider);
    }

    @Override
    public VideoListContract.VideoListModel get() {
        // get fetches a VideoSearchModel, lets VideoListModule.provideModelAdapter return it as
        // the list contract type, and throws a NullPointerException if that yields null.
        return Preconditions.checkNotNull(this.module.provideModelAdapter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
