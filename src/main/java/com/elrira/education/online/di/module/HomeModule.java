package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.HomeContract;
import com.elrira.education.online.mvp.model.HomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule
{
    private HomeContract.HomeView repository;

    public HomeModule(HomeContract.HomeView repository)
    {
        this.repository = repository;
    }

    @Provides
    HomeContract.HomeModel provideModelAdapter(HomeModel model)
    {
        return model;
    }

    @Provides
    HomeContract.HomeView getRepository()
    {
        return repository;
    }
}
