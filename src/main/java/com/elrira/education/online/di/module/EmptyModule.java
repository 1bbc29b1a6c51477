/*
 * Dagger module built around one EmptyView. It exposes the injected SimpleModel as the EmptyModel
 * contract and returns the stored view, unchecked, whenever one is requested.
 */
package com.elrira.education.online.di.module;

import com.elrira.education.online.mvp.contract.EmptyContract;
import com.elrira.education.online.mvp.model.SimpleModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EmptyModule
{
    private EmptyContract.EmptyView view;

    public EmptyModule(EmptyContract.EmptyView view)
    {
        this.view = view;
    }

    @Provides
    EmptyContract.EmptyModel provideModelAdapter(SimpleModel model)
    {
        return model;
    }

    @Provides
    EmptyContract.EmptyView getView()
    {
        return view;
    }
}
