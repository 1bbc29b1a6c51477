/*
 * Dagger module that binds UserContract.UserModel to the injected UserInfoModel and
 * UserContract.UserView to the view handed to the constructor, returning that same view every
 * time.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.UserContract;
import com.elrira.education.online.mvp.model.UserInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportContractModule
{
    private UserContract.UserView view;

    public ReportContractModule(UserContract.UserView view)
    {
        this.view = view;
    }

    @Provides
    UserContract.UserModel provideInstance(UserInfoModel model)
    {
        return model;
    }

    @Provides
    UserContract.UserView provideView()
    {
        return view;
    }
}
