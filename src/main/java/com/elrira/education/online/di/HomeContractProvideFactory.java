/*
 * Dagger factory for ActiveContract.ActiveModel: get() takes an ActiveModel from its provider and
 * returns it through ViewContractModule.provideInstance. create only wraps the constructor, whose
 * asserts reject null arguments just when assertions are enabled.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.ActiveContract;
import com.elrira.education.online.mvp.model.ActiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeContractProvideFactory implements Factory<ActiveContract.ActiveModel> {
    private final ViewContractModule module;
    private final Provider<ActiveModel> modelProvider;

    public HomeContractProvideFactory(ViewContractModule module, Provider<ActiveModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<ActiveContract.ActiveModel> create(ViewContractModule module, Provider<ActiveModel> modelProvider) {
        return new HomeContractProvideFactory(module, modelProvider);
    }

    @Override
    public ActiveContract.ActiveModel get() {
        // A new provider call happens on each get(), so reuse follows the provider's scope; a null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
