/*
 * Dagger module that supplies the view given to its constructor and binds
 * ActiveContract.ActiveModel to ActiveModel, which the graph must be able to build, so consumers
 * depend only on the contract interfaces.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.ActiveContract;
import com.elrira.education.online.mvp.model.ActiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewContractModule
{
    private ActiveContract.ActiveView view;

    public ViewContractModule(ActiveContract.ActiveView view)
    {
        this.view = view;
    }

    @Provides
    ActiveContract.ActiveModel provideInstance(ActiveModel model)
    {
        return model;
    }

    @Provides
    ActiveContract.ActiveView provideView()
    {
        return view;
    }
}
