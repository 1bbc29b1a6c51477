/*
 * Dagger module that binds LogoutContract.LogoutModel to the injected LogoutModel and
 * LogoutContract.LogoutView to the view passed to the constructor, which it keeps for every
 * request.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.LogoutContract;
import com.elrira.education.online.mvp.model.LogoutModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileContractModule
{
    private LogoutContract.LogoutView view;

    public ProfileContractModule(LogoutContract.LogoutView view)
    {
        this.view = view;
    }

    @Provides
    LogoutContract.LogoutModel provideInstance(LogoutModel model)
    {
        return model;
    }

    @Provides
    LogoutContract.LogoutView provideView()
    {
        return view;
    }
}
