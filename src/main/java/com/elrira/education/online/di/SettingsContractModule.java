/*
 * Dagger module that binds UserListContract.UserListModel to the injected UserListModel and
 * UserListContract.UserListView to the view passed to the constructor, returning that same view
 * each time.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.UserListContract;
import com.elrira.education.online.mvp.model.UserListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsContractModule
{
    private UserListContract.UserListView view;

    public SettingsContractModule(UserListContract.UserListView view)
    {
        this.view = view;
    }

    @Provides
    UserListContract.UserListModel provideInstance(UserListModel model)
    {
        return model;
    }

    @Provides
    UserListContract.UserListView provideView()
    {
        return view;
    }
}
