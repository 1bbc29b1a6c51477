package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.EmptyContract;
import com.elrira.education.online.mvp.model.SimpleModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EmptyModule
{
    private EmptyContract.EmptyView repository;

    public EmptyModule(EmptyContract.EmptyView repository)
    {
        this.repository = repository;
    }

    @Provides
    EmptyContract.EmptyModel provideModelAdapter(SimpleModel model)
    {
        return model;
    }

    @Provides
    EmptyContract.EmptyView getRepository()
    {
        return repository;
    }
}
