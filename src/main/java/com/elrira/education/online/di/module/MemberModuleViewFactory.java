/*
 * Dagger factory that returns the view held by a VideoTypeModule on each get(). The module is
 * asked at call time, and a null view fails at once with a NullPointerException from checkNotNull
 * instead of being injected.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VideoTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberModuleViewFactory implements Factory<VideoTypeContract.VideoTypeView> {
    private final VideoTypeModule module;

    public MemberModuleViewFactory(VideoTypeModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<VideoTypeContract.VideoTypeView> create(VideoTypeModule module) {
        return new MemberModuleViewFactory(module);
    }

    @Override
    public VideoTypeContract.VideoTypeView get() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
