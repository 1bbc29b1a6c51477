/*
 * Dagger factory that supplies VideoContract.VideoView from a QuizContractModule's getView, so the
 * video view binding comes from that module. get throws a NullPointerException with the
 * non-Nullable message if the module returns null.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.di.QuizContractModule;
import com.elrira.education.online.mvp.contract.VideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizContractViewFactory implements Factory<VideoContract.VideoView> {
    private final QuizContractModule module;

    public QuizContractViewFactory(QuizContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<VideoContract.VideoView> create(QuizContractModule module) {
        return new QuizContractViewFactory(module);
    }

    @Override
    public VideoContract.VideoView get() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
