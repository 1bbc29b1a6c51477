package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VersionContract;
import com.elrira.education.online.mvp.model.VersionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VersionModule
{
    private VersionContract.VersionView repository;

    public VersionModule(VersionContract.VersionView repository)
    {
        this.repository = repository;
    }

    @Provides
    VersionContract.VersionModel provideModelAdapter(VersionModel model)
    {
        return model;
    }

    @Provides
    VersionContract.VersionView getRepository()
    {
        return repository;
    }
}
