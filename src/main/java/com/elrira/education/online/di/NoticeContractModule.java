/*
 * Dagger module that binds CategoryContract.CategoryModel to the injected VideoTypeListModel and
 * CategoryContract.CategoryView to the view given to the constructor, which it returns on every
 * request.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.CategoryContract;
import com.elrira.education.online.mvp.model.VideoTypeListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeContractModule
{
    private CategoryContract.CategoryView view;

    public NoticeContractModule(CategoryContract.CategoryView view)
    {
        this.view = view;
    }

    @Provides
    CategoryContract.CategoryModel provideInstance(VideoTypeListModel model)
    {
        return model;
    }

    @Provides
    CategoryContract.CategoryView provideView()
    {
        return view;
    }
}
