/*
 * Dagger factory for ActiveListContract.ActiveListModel: get() fetches a MessageModel from its
 * provider and returns it through ListContractModule.provideInstance. proxyProvideInstance only
 * wraps the constructor, whose asserts catch null arguments just when assertions are on.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.ActiveListContract;
import com.elrira.education.online.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListContractProvideFactory implements Factory<ActiveListContract.ActiveListModel> {
    private final ListContractModule module;
    private final Provider<MessageModel> modelProvider;

    public ListContractProvideFactory(ListContractModule module, Provider<MessageModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<ActiveListContract.ActiveListModel> proxyProvideInstance(ListContractModule module, Provider<MessageModel> modelProvider) {
        return new ListContractProvideFactory(module, modelProvider);
    }

    @Override
    public ActiveListContract.ActiveListModel get() {
        // The provider is asked on each call, so reuse follows its scope; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
