/*
 * Dagger module that binds VideoTypeListContract.VideoTypeListModel to the injected
 * VideoDetailModel and VideoTypeListContract.VideoTypeListView to the view handed to the
 * constructor, returning that same view on every request.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.VideoTypeListContract;
import com.elrira.education.online.mvp.model.VideoDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ExamContractModule
{
    private VideoTypeListContract.VideoTypeListView view;

    public ExamContractModule(VideoTypeListContract.VideoTypeListView view)
    {
        this.view = view;
    }

    @Provides
    VideoTypeListContract.VideoTypeListModel provideInstance(VideoDetailModel model)
    {
        return model;
    }

    @Provides
    VideoTypeListContract.VideoTypeListView provideView()
    {
        return view;
    }
}
