/*
 * Dagger factory that returns the view kept by ExamContractModule whenever get() is called,
 * without caching it itself.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoTypeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamViewProvideFactory implements Factory<VideoTypeListContract.VideoTypeListView> {
    private final ExamContractModule module;

    public ExamViewProvideFactory(ExamContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<VideoTypeListContract.VideoTypeListView> create(ExamContractModule module) {
        return new ExamViewProvideFactory(module);
    }

    @Override
    public VideoTypeListContract.VideoTypeListView get() {
        // If the module was built with a null view, this throws NullPointerException instead of
        // returning null.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
