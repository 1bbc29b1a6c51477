/*
 * Builds VideoPresenter instances from six injected parts: five providers supply the constructor
 * arguments, and a members injector finishes the object. The constructor checks each dependency
 * with assert, which runs only when assertions are enabled, and create is a static way to call
 * that constructor. Each get call asks every provider again and makes a new presenter, so the
 * factory never holds an instance.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.VideoTypeContract.VideoTypeModel;
import com.elrira.education.online.mvp.contract.VideoTypeContract.VideoTypeView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  /**
   * Applied to each new presenter after construction, to fill any injected fields.
   */
  private final MembersInjector<VideoPresenter> membersInjector;

  private final Provider<VideoTypeModel> modelProvider;
  
  private final Provider<VideoTypeView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  

  public VideoPresenter_Factory(
       MembersInjector<VideoPresenter> membersInjector,
        Provider<VideoTypeModel> modelProvider, 
        Provider<VideoTypeView> viewProvider, 
        Provider<RxErrorHandler> errorHandlerProvider, 
        Provider<Application> applicationProvider, 
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {  
    // These null checks use assert only, so with assertions off a null is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    
  }

  @Override
  public VideoPresenter get() {  
    // Providers are read in constructor-argument order: model, view, error handler, application,
    // app manager. injectMembers then runs the members injector on the new presenter and returns
    // it.
    return MembersInjectors.injectMembers(
        membersInjector, 
        new VideoPresenter(
            modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as Factory.
   */
  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> membersInjector,
      Provider<VideoTypeModel> modelProvider, 
      Provider<VideoTypeView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {  
    return new VideoPresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    
  }
}
