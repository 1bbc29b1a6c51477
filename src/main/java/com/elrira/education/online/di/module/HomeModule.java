/*
 * Dagger module that stores one HomeView. It offers the injected HomeModel under the
 * HomeContract.HomeModel type, and returns that same view for every request.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.HomeContract;
import com.elrira.education.online.mvp.model.HomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule
{
    private HomeContract.HomeView view;

    public HomeModule(HomeContract.HomeView view)
    {
        this.view = view;
    }

    @Provides
    HomeContract.HomeModel provideModelAdapter(HomeModel model)
    {
        return model;
    }

    @Provides
    HomeContract.HomeView getView()
    {
        return view;
    }
}
