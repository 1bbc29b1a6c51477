package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.HomeContract;
import com.elrira.education.online.mvp.model.HomeModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeContract.HomeModel> {
    private final HomeModule module;
    private final Provider<HomeModelImpl> modelProvider;

    public HomeModelFactory(HomeModule module, Provider<HomeModelImpl> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<HomeContract.HomeModel> create(HomeModule module, Provider<HomeModelImpl> modelProvider) {
        return new HomeModelFactory(module, modelProvider);
    }

    @Override
    public HomeContract.HomeModel get() {
        return Preconditions.checkNotNull(this.module.provideModelAdapter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
