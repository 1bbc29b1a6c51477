/*
 * Supplies MessagePresenter objects for dependency injection, built against ActiveListContract's
 * model and view. The constructor only stores six providers. get() pulls one value from each of
 * the five argument providers, constructs the presenter, then passes it through the members
 * injector, which sets its injected fields and returns it. Nothing is cached, so every get()
 * builds a fresh presenter and calls every provider again.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.ActiveListContract.ActiveListModel;
import com.elrira.education.online.mvp.contract.ActiveListContract.ActiveListView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MessagePresenter instances. Each get() constructs and injects a new one.
 */
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  /**
   * Applied to each presenter after its constructor has finished, never before.
   */
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<ActiveListModel> modelProvider;
  
  private final Provider<ActiveListView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  

  /**
   * Providers are only stored here; none of them is asked for a value until get(), so creating the
   * factory resolves nothing.
   */
  public MessagePresenter_Factory(
       MembersInjector<MessagePresenter> membersInjector,
        Provider<ActiveListModel> modelProvider, 
        Provider<ActiveListView> viewProvider, 
        Provider<RxErrorHandler> errorHandlerProvider, 
        Provider<Application> applicationProvider, 
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {  
    // These asserts only check when Java assertions are enabled. Otherwise a null provider fails
    // later, on get().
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

  /**
   * Provider calls follow MessagePresenter's constructor parameters in order: model, view, error
   * handler, application, app manager. Reordering them would pass values to the wrong parameters
   * wherever their types allow it.
   */
  @Override
  public MessagePresenter get() {  
    // Construction comes first and member injection second, so injected members are unset inside
    // the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, 
        new MessagePresenter(
            modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<ActiveListModel> modelProvider, 
      Provider<ActiveListView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {  
    // Adds no checks or caching beyond the constructor, and each call returns a separate factory.
    return new MessagePresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    
  }
}
