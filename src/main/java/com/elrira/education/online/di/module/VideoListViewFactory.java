/*
 * Dagger factory returning the VideoListView held by its VideoListModule on every get. A module
 * constructed with a null view makes get throw a NullPointerException carrying the non-Nullable
 * message.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListViewFactory implements Factory<VideoListContract.VideoListView> {
    private final VideoListModule module;

    public VideoListViewFactory(VideoListModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<VideoListContract.VideoListView> create(VideoListModule module) {
        return new VideoListViewFactory(module);
    }

    @Override
    public VideoListContract.VideoListView get() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
