/*
 * Builds the object graph that gives GuidanceActivity a VideoPlayerPresenter. It combines
 * AppComponent services with the model and view bindings of an EmptyModule. initialize constructs
 * a SimpleModel from the repository manager, Gson and application, and lets the module expose it
 * as an EmptyContract.EmptyModel alongside the module's EmptyView. The presenter is then built
 * from these plus the error handler, application and app manager. Each provider from the model up
 * caches its instance, so the presenter is shared by all activities injected through one
 * component.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.elrira.education.online.di.module.EmptyModule;
import com.elrira.education.online.di.module.EmptyViewFactory;
import com.elrira.education.online.di.module.EmptyModelFactory;
import com.elrira.education.online.mvp.contract.EmptyContract;
import com.elrira.education.online.mvp.model.SimpleModel;
import com.elrira.education.online.mvp.model.SimpleModelFactory;
import com.elrira.education.online.mvp.presenter.VideoPlayerPresenter;
import com.elrira.education.online.mvp.presenter.VideoPlayerPresenterFactory;
import com.elrira.education.online.mvp.ui.activity.launch.GuidanceActivity;
import com.elrira.education.online.mvp.ui.activity.launch.GuidanceActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGuidanceComponent implements GuidanceActivityInjector {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so a single SimpleModel exists per component and is built lazily on first
   * use.
   */
  private Provider<SimpleModel> guidanceModelProvider;

  private Provider<EmptyContract.EmptyModel> guidanceApiProvider;

  private Provider<EmptyContract.EmptyView> guidanceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Holds the one VideoPlayerPresenter per component. Its first get also triggers creation of the
   * model, contract and view behind it.
   */
  private Provider<VideoPlayerPresenter> guidancePresenterProvider;

  private MembersInjector<GuidanceActivity> guidanceActivityMembersInjector;

  /**
   * The builder has passed build's null checks before this runs. The assert adds a check only when
   * JVM assertions are enabled.
   */
  private DaggerGuidanceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each provider is created before any factory that receives it, because the factories keep the
   * references passed in at creation. Creating the presenter first would capture null fields and
   * fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This AppComponent wrapper and the four like it are not cached. Each get re-queries the
    // AppComponent and throws NullPointerException if it returns null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Member injection on SimpleModel is a no-op; it depends only on the three provider arguments.
    this.guidanceModelProvider =
        DoubleCheck.provider(
            SimpleModelFactory.create(
                MembersInjectors.<SimpleModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the cached SimpleModel into the EmptyContract.EmptyModel the presenter
    // needs.
    this.guidanceApiProvider =
        DoubleCheck.provider(EmptyModelFactory.create(builder.guidanceModule, guidanceModelProvider));

    // Taken from the module instance alone with no other inputs, and cached.
    this.guidanceViewProvider =
        DoubleCheck.provider(EmptyViewFactory.create(builder.guidanceModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Arguments follow VideoPlayerPresenterFactory's create order: the contract model, then the
    // view, then the error handler, application and app manager.
    this.guidancePresenterProvider =
        DoubleCheck.provider(
            VideoPlayerPresenterFactory.create(
                MembersInjectors.<VideoPlayerPresenter>noOp(),
                    guidanceApiProvider,
                    guidanceViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Assigned last because it wraps the completed presenter provider.
    this.guidanceActivityMembersInjector = GuidanceActivity_MembersInjector.create(guidancePresenterProvider);
  }

  @Override
  public void inject(GuidanceActivity activity) {
    // Example: calling this twice on one component for two GuidanceActivity instances builds the
    // graph once and gives both the same presenter.
    guidanceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Bridges the AppComponent's repository manager accessor to the Provider interface; the Gson,
   * application, error-handler and app-manager wrappers follow the same shape.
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
   * The setters can be called in any order and reject null immediately. build then verifies that
   * neither was skipped.
   */
  public static final class Builder {
    private EmptyModule guidanceModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder guidanceModule(EmptyModule guidanceModule) {
      this.guidanceModule = Preconditions.checkNotNull(guidanceModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GuidanceActivityInjector build() {
      // Checked before appComponent, so when both are missing the exception names EmptyModule.
      if (guidanceModule == null) {
        throw new IllegalStateException(EmptyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuidanceComponent(this);
    }
  }
}
