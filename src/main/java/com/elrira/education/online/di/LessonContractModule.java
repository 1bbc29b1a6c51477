/*
 * Dagger module that binds VideoSearchContract.VideoSearchModel to the injected VideoModel and
 * VideoSearchContract.VideoSearchView to the view given to the constructor, returning that same
 * view every time.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.model.VideoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LessonContractModule
{
    private VideoSearchContract.VideoSearchView view;

    public LessonContractModule(VideoSearchContract.VideoSearchView view)
    {
        this.view = view;
    }

    @Provides
    VideoSearchContract.VideoSearchModel provideInstance(VideoModel model)
    {
        return model;
    }

    @Provides
    VideoSearchContract.VideoSearchView provideView()
    {
        return view;
    }
}
