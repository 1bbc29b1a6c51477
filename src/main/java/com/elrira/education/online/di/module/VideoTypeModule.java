package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.VideoTypeContract;
import com.elrira.education.online.mvp.model.MemberModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoTypeModule
{
    private VideoTypeContract.VideoTypeView repository;

    public VideoTypeModule(VideoTypeContract.VideoTypeView repository)
    {
        this.repository = repository;
    }

    @Provides
    VideoTypeContract.VideoTypeModel provideModelAdapter(MemberModel model)
    {
        return model;
    }

    @Provides
    VideoTypeContract.VideoTypeView getRepository()
    {
        return repository;
    }
}
