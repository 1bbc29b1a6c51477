/*
 * Dagger factory for VideoTypeContract.VideoTypeModel. The implementation comes from a MemberModel
 * provider, not from a class named after the type contract. The asserts guard the arguments only
 * when Java assertions are enabled.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VideoTypeContract;
import com.elrira.education.online.mvp.model.MemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoTypeModelFactory implements Factory<VideoTypeContract.VideoTypeModel> {
    private final VideoTypeModule module;
    private final Provider<MemberModel> modelProvider;

    public VideoTypeModelFactory(VideoTypeModule module, Provider<MemberModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<VideoTypeContract.VideoTypeModel> create(VideoTypeModule module, Provider<MemberModel> modelProvider) {
        return new VideoTypeModelFactory(module, modelProvider);
    }

    @Override
    public VideoTypeContract.VideoTypeModel get() {
        // get asks the provider for a MemberModel, passes it through
        // VideoTypeModule.provideModelAdapter as the contract type, and throws a
        // NullPointerException if the result is null.
        return Preconditions.checkNotNull(this.module.provideModelAdapter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
