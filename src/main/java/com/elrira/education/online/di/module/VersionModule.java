/*
 * Dagger module that keeps one VersionView. It exposes the injected VersionModel as the
 * VersionContract.VersionModel type, and returns the stored view unchecked on every request.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VersionContract;
import com.elrira.education.online.mvp.model.VersionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VersionModule
{
    private VersionContract.VersionView view;

    public VersionModule(VersionContract.VersionView view)
    {
        this.view = view;
    }

    @Provides
    VersionContract.VersionModel provideModelAdapter(VersionModel model)
    {
        return model;
    }

    @Provides
    VersionContract.VersionView getView()
    {
        return view;
    }
}
