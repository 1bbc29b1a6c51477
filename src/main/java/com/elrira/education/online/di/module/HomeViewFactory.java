/*
 * Dagger factory whose get returns the HomeView stored in its HomeModule, the same instance on
 * every call. Preconditions.checkNotNull turns a null view into a NullPointerException at
 * injection time.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<HomeContract.HomeView> {
    private final HomeModule module;

    public HomeViewFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<HomeContract.HomeView> create(HomeModule module) {
        return new HomeViewFactory(module);
    }

    @Override
    public HomeContract.HomeView get() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
