/*
 * Dagger factory that returns the view held by LessonContractModule on each get(), without copying
 * or caching it.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonViewProvideFactory implements Factory<VideoSearchContract.VideoSearchView> {
    private final LessonContractModule module;

    public LessonViewProvideFactory(LessonContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<VideoSearchContract.VideoSearchView> create(LessonContractModule module) {
        return new LessonViewProvideFactory(module);
    }

    @Override
    public VideoSearchContract.VideoSearchView get() {
        // A module constructed with a null view makes this throw NullPointerException; the
        // constructor's assert checks only the module.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
