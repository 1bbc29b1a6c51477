/*
 * Dagger module that binds SignedContract.SignedModel to the injected SignedModel and
 * SignedContract.SignedView to the view passed to the constructor, which it keeps for every
 * request.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.SignedContract;
import com.elrira.education.online.mvp.model.SignedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailContractModule
{
    private SignedContract.SignedView view;

    public DetailContractModule(SignedContract.SignedView view)
    {
        this.view = view;
    }

    @Provides
    SignedContract.SignedModel provideInstance(SignedModel model)
    {
        return model;
    }

    @Provides
    SignedContract.SignedView provideView()
    {
        return view;
    }
}
