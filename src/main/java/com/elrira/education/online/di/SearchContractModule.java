/*
 * Dagger module that binds RegisterContract.AuthContract to the injected AuthModel and
 * RegisterContract.RegisterContractView to the view given to the constructor, which it returns on
 * every request.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.RegisterContract;
import com.elrira.education.online.mvp.model.AuthModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchContractModule
{
    private RegisterContract.RegisterContractView view;

    public SearchContractModule(RegisterContract.RegisterContractView view)
    {
        this.view = view;
    }

    @Provides
    RegisterContract.AuthContract provideInstance(AuthModel model)
    {
        return model;
    }

    @Provides
    RegisterContract.RegisterContractView provideView()
    {
        return view;
    }
}
