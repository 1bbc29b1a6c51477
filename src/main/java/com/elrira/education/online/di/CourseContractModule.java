/*
 * Dagger module that binds SimpleContract.SimpleModel to the injected CourseModel and
 * SimpleContract.SimpleView to the view given to the constructor, so one module instance serves
 * one view.
 */
package com.elrira.education.online.di;

import com.elrira.education.online.mvp.contract.SimpleContract;
import com.elrira.education.online.mvp.model.CourseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseContractModule
{
    private SimpleContract.SimpleView view;

    public CourseContractModule(SimpleContract.SimpleView view)
    {
        this.view = view;
    }

    @Provides
    SimpleContract.SimpleModel provideInstance(CourseModel model)
    {
        return model;
    }

    @Provides
    SimpleContract.SimpleView provideView()
    {
        return view;
    }
}
