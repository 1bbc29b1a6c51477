/*
 * Dagger factory that returns the view held by CourseContractModule on each get(), with no copying
 * or caching of its own.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.SimpleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseViewProvideFactory implements Factory<SimpleContract.SimpleView> {
    private final CourseContractModule module;

    public CourseViewProvideFactory(CourseContractModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<SimpleContract.SimpleView> create(CourseContractModule module) {
        return new CourseViewProvideFactory(module);
    }

    @Override
    public SimpleContract.SimpleView get() {
        // A module built with a null view makes this throw NullPointerException.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
