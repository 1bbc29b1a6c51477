/*
 * Dagger module holding one VideoTypeView. It binds the injected MemberModel to
 * VideoTypeContract.VideoTypeModel, which is legal only because MemberModel is assignable to it,
 * and returns the stored view unchecked.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VideoTypeContract;
import com.elrira.education.online.mvp.model.MemberModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoTypeModule
{
    private VideoTypeContract.VideoTypeView view;

    public VideoTypeModule(VideoTypeContract.VideoTypeView view)
    {
        this.view = view;
    }

    @Provides
    VideoTypeContract.VideoTypeModel provideModelAdapter(MemberModel model)
    {
        return model;
    }

    @Provides
    VideoTypeContract.VideoTypeView getView()
    {
        return view;
    }
}
