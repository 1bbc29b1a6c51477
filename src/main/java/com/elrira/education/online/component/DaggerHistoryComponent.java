/*
 * Builds the object graph for HistoryActivity from an app-wide AppComponent and a VideoListModule,
 * then injects it into the activity. Small adapters forward the repository manager, Gson,
 * Application, error handler and app manager from the AppComponent. initialize chains the first
 * three into a cached VideoSearchModel, passes that through the module to get the contract model,
 * and takes the contract view from the module. It then joins both with the remaining app-level
 * objects into a cached CollectionPresenter. Callers must go through builder(), set both inputs,
 * call build(), then inject(activity).
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.elrira.education.online.di.module.VideoListModule;
import com.elrira.education.online.di.module.VideoListModelFactory;
import com.elrira.education.online.di.module.VideoListViewFactory;
import com.elrira.education.online.mvp.contract.VideoListContract;
import com.elrira.education.online.mvp.model.VideoSearchModel;
import com.elrira.education.online.mvp.model.VideoSearchModelFactory;
import com.elrira.education.online.mvp.presenter.CollectionPresenter;
import com.elrira.education.online.mvp.presenter.ProfilePresenterFactory;
import com.elrira.education.online.mvp.ui.activity.history.HistoryActivity;
import com.elrira.education.online.mvp.ui.activity.history.HistoryActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance is an independent graph. Objects cached here are shared by every activity injected
 * through this same component, and by nothing built from another component.
 */
public final class DaggerHistoryComponent implements HistoryActivityInjector {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
   * component returns that same instance, including the one the contract-model binding receives.
   */
  private Provider<VideoSearchModel> historyModel;

  private Provider<VideoListContract.VideoListModel> historyContractModel;

  private Provider<VideoListContract.VideoListView> historyContractView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<AppManager> appManager;

  private Provider<CollectionPresenter> historyPresenter;

  private MembersInjector<HistoryActivity> historyActivityMembersInjector;

  private DaggerHistoryComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled. build() is the sole caller and
    // always passes itself, so the builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // App-level providers first, then the scoped model, contract bindings and presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider field is read by value when a later factory is created. A field must therefore
    // be assigned before any factory that takes it; moving this below the model would hand the
    // model factory a null provider.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means no member injection runs on the model after its constructor, so only these three
    // constructor arguments reach it.
    this.historyModel =
        DoubleCheck.provider(VideoSearchModelFactory.create(
            MembersInjectors.<VideoSearchModel>noOp(),
            repositoryManager,
            gson,
            application));

    // The module receives the cached VideoSearchModel and yields the contract model. DoubleCheck
    // keeps that result as well, so it is produced at most once per component.
    this.historyContractModel =
        DoubleCheck.provider(VideoListModelFactory.create(builder.historyModule, historyModel));

    // The view binding takes the module and no other provider, so the module instance given to the
    // builder alone decides which view the presenter gets.
    this.historyContractView =
        DoubleCheck.provider(VideoListViewFactory.create(builder.historyModule));

    // Placed after the model because only the presenter uses it; it only has to be assigned before
    // the presenter factory is created.
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // application is the same adapter the model uses. Because that adapter does not cache, each
    // get() asks the AppComponent again rather than reusing an earlier answer.
    this.historyPresenter =
        DoubleCheck.provider(ProfilePresenterFactory.create(
            MembersInjectors.<CollectionPresenter>noOp(),
            historyContractModel,
            historyContractView,
            rxErrorHandler,
            application,
            appManager));

    // Created last because it needs the fully assigned presenter provider.
    this.historyActivityMembersInjector =
        HistoryActivityMembersInjector.create(historyPresenter);
  }

  @Override
  public void inject(HistoryActivity activity) {
    // The presenter provider is cached, so two activities injected through one component are wired
    // to a provider that yields a single presenter instance.
    historyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VideoListModule historyModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one is reported here by class name instead of failing
     * later inside initialize. Calling build() twice gives two components that share the module
     * and AppComponent but not their cached objects.
     */
    public HistoryActivityInjector build() {
      if (historyModule == null) {
        throw new IllegalStateException(VideoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }

    public Builder setHistoryModule(VideoListModule historyModule) {
      // checkNotNull throws NullPointerException at once for a null argument. Calling the setter
      // again replaces the earlier module.
      this.historyModule = Preconditions.<VideoListModule>checkNotNull(historyModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same rule as the module setter: null is rejected immediately, and the last value set wins.
      this.appComponent = Preconditions.<com.jess.arms.di.component.AppComponent>checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter is not cached. Every get() calls appComponent.repositoryManager() again and passes the result
   * straight through.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws NullPointerException with this message on the get()
      // that sees it. Nothing in initialize calls get(), so a bad AppComponent cannot fail build()
      // through this path.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like the repository-manager adapter: it re-queries the AppComponent on every get() and
   * rejects null.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter bindings, yet each get() still calls
   * appComponent.application() afresh.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter binding; it is uncached and null-checked on every call.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter binding, with the same uncached, null-checked forwarding.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
