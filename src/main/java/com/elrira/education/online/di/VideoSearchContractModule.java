package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.model.VideoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoSearchContractModule
{
    private VideoSearchContract.VideoSearchView view;

    public VideoSearchContractModule(VideoSearchContract.VideoSearchView view)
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
