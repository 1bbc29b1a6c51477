/*
 * Builds the object graph that supplies CollectActivity with a CollectListPresenter. It draws
 * repository, Gson, application, error-handler and app-manager services from an AppComponent and
 * the contract bindings from a QuizContractModule. initialize creates a VideoPageModel, exposes it
 * as a VideoContract.VideoModel through the module, takes the VideoView from the module, and
 * combines these into the presenter. Every step from the model onward is cached per component
 * instance, so repeated inject calls on one component reuse a single presenter.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.elrira.education.online.di.module.QuizContractViewFactory;
import com.elrira.education.online.di.QuizContractModule;
import com.elrira.education.online.di.QuizContractProvideFactory;
import com.elrira.education.online.mvp.contract.VideoContract;
import com.elrira.education.online.mvp.model.VideoPageModel;
import com.elrira.education.online.mvp.model.VideoPageModelFactory;
import com.elrira.education.online.mvp.presenter.CollectListPresenter;
import com.elrira.education.online.mvp.presenter.CollectListPresenterFactory;
import com.elrira.education.online.mvp.ui.activity.collect.CollectActivity;
import com.elrira.education.online.mvp.ui.activity.collect.CollectActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCollectComponent implements CollectInjector {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached. VideoPageModel is constructed once, when the contract provider first asks for it.
   */
  private Provider<VideoPageModel> collectModelProvider;

  private Provider<VideoContract.VideoModel> collectApiProvider;

  private Provider<VideoContract.VideoView> collectViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached top of the graph. Its first get constructs the model, contract and view behind it, and
   * later gets hand back that same presenter.
   */
  private Provider<CollectListPresenter> collectPresenterProvider;

  private MembersInjector<CollectActivity> collectActivityMembersInjector;

  /**
   * Reached only through build, which has already ensured collectModule and appComponent are
   * non-null. The assert itself fires only with JVM assertions on.
   */
  private DaggerCollectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the provider
   * references it is given at creation time. Reordering the steps would hand a downstream factory
   * a field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These wrappers cache nothing, so every get calls the AppComponent again and fails with
    // NullPointerException if it yields null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // No members are injected into the VideoPageModel. Its inputs are the repository manager, Gson
    // and application providers, in that order.
    this.collectModelProvider =
        DoubleCheck.provider(
            VideoPageModelFactory.create(
                MembersInjectors.<VideoPageModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module adapts the cached VideoPageModel into the VideoContract.VideoModel interface the
    // presenter depends on.
    this.collectApiProvider =
        DoubleCheck.provider(
            QuizContractProvideFactory.create(builder.collectModule, collectModelProvider));

    // The view comes from the module instance alone and is cached like the other contract
    // bindings.
    this.collectViewProvider =
        DoubleCheck.provider(QuizContractViewFactory.create(builder.collectModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The contract model comes before the view, followed by the three app services, matching
    // CollectListPresenterFactory's create order.
    this.collectPresenterProvider =
        DoubleCheck.provider(
            CollectListPresenterFactory.create(
                MembersInjectors.<CollectListPresenter>noOp(),
                    collectApiProvider,
                    collectViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Created after the presenter provider exists, since it is the only input.
    this.collectActivityMembersInjector = CollectActivityMembersInjector.create(collectPresenterProvider);
  }

  @Override
  public void inject(CollectActivity activity) {
    // Example: on a new component, the first call constructs the model, contract, view and
    // presenter. A second CollectActivity injected through the same component receives that same
    // presenter.
    collectActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Adapts the AppComponent's repository manager accessor to a Provider; the other nested
   * providers below follow the same shape.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both fields start null. The setters throw NullPointerException for a null argument, while
   * build throws IllegalStateException for a field that was never set.
   */
  public static final class Builder {
    private QuizContractModule collectModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public CollectInjector build() {
      // The module check comes first, so if nothing was set the message names QuizContractModule.
      if (collectModule == null) {
        throw new IllegalStateException(QuizContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectComponent(this);
    }

    public Builder collectModule(QuizContractModule collectModule) {
      this.collectModule = Preconditions.checkNotNull(collectModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
