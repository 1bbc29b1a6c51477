/*
 * Dagger factory for HomeContract.HomeModel that holds a HomeModule and a HomeModel provider. The
 * constructor asserts guard both only when Java assertions are enabled.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.HomeContract;
import com.elrira.education.online.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeContract.HomeModel> {
    private final HomeModule module;
    private final Provider<HomeModel> modelProvider;

    public HomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<HomeContract.HomeModel> create(HomeModule module, Provider<HomeModel> modelProvider) {
        return new HomeModelFactory(module, modelProvider);
    }

    @Override
    public HomeContract.HomeModel get() {
        // The HomeModel is fetched from its provider first, then handed to provideModelAdapter,
        // which returns it unchanged as the contract type. A null there throws a
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideModelAdapter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
