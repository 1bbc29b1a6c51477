/*
 * Dagger factory for SimpleContract.SimpleModel: get() pulls a CourseModel from its provider and
 * passes it through the module's provideInstance. create only wraps the constructor, whose asserts
 * reject null arguments just when assertions are enabled.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.SimpleContract;
import com.elrira.education.online.mvp.model.CourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseContractProvideFactory implements Factory<SimpleContract.SimpleModel> {
    private final CourseContractModule module;
    private final Provider<CourseModel> modelProvider;

    public CourseContractProvideFactory(CourseContractModule module, Provider<CourseModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<SimpleContract.SimpleModel> create(CourseContractModule module, Provider<CourseModel> modelProvider) {
        return new CourseContractProvideFactory(module, modelProvider);
    }

    @Override
    public SimpleContract.SimpleModel get() {
        // The provider is called on every get(), so whether the instance is reused depends on the
        // provider's scope; a null result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInstance(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
