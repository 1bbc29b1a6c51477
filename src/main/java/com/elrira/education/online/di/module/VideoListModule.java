/*
 * Dagger module holding one VideoListView. It binds the injected VideoSearchModel to
 * VideoListContract.VideoListModel, which compiles only because that class is assignable to the
 * contract, and returns the stored view.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VideoListContract;
import com.elrira.education.online.mvp.model.VideoSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoListModule
{
    private VideoListContract.VideoListView view;

    public VideoListModule(VideoListContract.VideoListView view)
    {
        this.view = view;
    }

    @Provides
    VideoListContract.VideoListModel provideModelAdapter(VideoSearchModel model)
    {
        return model;
    }

    @Provides
    VideoListContract.VideoListView getView()
    {
        return view;
    }
}
