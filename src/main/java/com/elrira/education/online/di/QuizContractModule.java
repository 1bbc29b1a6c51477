/*
 * Dagger module that binds VideoContract.VideoModel to the injected VideoPageModel and supplies
 * VideoContract.VideoView through the public getView, which returns the view given to the
 * constructor.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoContract;
import com.elrira.education.online.mvp.model.VideoPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class QuizContractModule
{
    private VideoContract.VideoView view;

    public QuizContractModule(VideoContract.VideoView view)
    {
        this.view = view;
    }

    @Provides
    VideoContract.VideoModel provideInstance(VideoPageModel model)
    {
        return model;
    }

    @Provides
    public VideoContract.VideoView getView()
    {
        return view;
    }
}
