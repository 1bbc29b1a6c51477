/*
 * Dagger factory for EmptyContract.EmptyModel. Each get asks the provider for a SimpleModel,
 * passes it through EmptyModule.provideModelAdapter, and rejects a null result.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.EmptyContract;
import com.elrira.education.online.mvp.model.SimpleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmptyModelFactory implements Factory<EmptyContract.EmptyModel> {
    private final EmptyModule module;
    private final Provider<SimpleModel> modelProvider;

    public EmptyModelFactory(EmptyModule module, Provider<SimpleModel> modelProvider) {
        // These asserts fire only when Java assertions are enabled. Otherwise a null argument is
        // stored and fails later, inside get.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<EmptyContract.EmptyModel> create(EmptyModule module, Provider<SimpleModel> modelProvider) {
        return new EmptyModelFactory(module, modelProvider);
    }

    @Override
    public EmptyContract.EmptyModel get() {
        // Nothing is cached here, so whether each call yields a new SimpleModel depends on the
        // provider's own scope.
        return Preconditions.checkNotNull(this.module.provideModelAdapter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
