/*
 * Dagger module that binds ActiveListContract.ActiveListModel to the injected MessageModel and
 * ActiveListContract.ActiveListView to the view passed to the constructor, returning that same
 * view each time.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.ActiveListContract;
import com.elrira.education.online.mvp.model.MessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ListContractModule
{
    private ActiveListContract.ActiveListView view;

    public ListContractModule(ActiveListContract.ActiveListView view)
    {
        this.view = view;
    }

    @Provides
    ActiveListContract.ActiveListModel provideInstance(MessageModel model)
    {
        return model;
    }

    @Provides
    ActiveListContract.ActiveListView provideView()
    {
        return view;
    }
}
