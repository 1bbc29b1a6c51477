/*
 * Connects MemberActivity to a VideoPresenter built through the VideoTypeContract. Adapters hand
 * over the repository manager, Gson, Application, error handler and app manager from the
 * AppComponent. initialize makes a cached MemberModel and passes it with the VideoTypeModule into
 * the contract-model binding, takes the contract view from the same module, and combines both with
 * the remaining app-level objects into a cached presenter. The component is reachable only via
 * builder(), both setters and build(), after which inject(activity) applies the presenter
 * provider.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.elrira.education.online.di.module.VideoTypeModule;
import com.elrira.education.online.di.module.VideoTypeModelFactory;
import com.elrira.education.online.di.module.MemberModuleViewFactory;
import com.elrira.education.online.mvp.contract.VideoTypeContract;
import com.elrira.education.online.mvp.model.MemberModel;
import com.elrira.education.online.mvp.model.MemberModelFactory;
import com.elrira.education.online.mvp.presenter.VideoPresenter;
import com.elrira.education.online.mvp.presenter.VideoPresenter_Factory;
import com.elrira.education.online.mvp.ui.activity.member.MemberActivity;
import com.elrira.education.online.mvp.ui.activity.member.MemberActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Callers hold it as the member activity injector. All cached state lives in the provider fields
 * of this instance.
 */
public final class DaggerMemberComponent implements MemberActivityInjector {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * DoubleCheck builds the MemberModel on the first get() and returns that one instance for the
   * rest of this component's life.
   */
  private Provider<MemberModel> memberModel;

  private Provider<VideoTypeContract.VideoTypeModel> memberContractModel;

  private Provider<VideoTypeContract.VideoTypeView> memberContractView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<AppManager> appManager;

  private Provider<VideoPresenter> memberPresenter;

  private MembersInjector<MemberActivity> memberActivityMembersInjector;

  private DaggerMemberComponent(Builder builder) {
    // Evaluated only with assertions on. build() always supplies itself, so the builder is never
    // null in practice.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // App-level providers first, then the scoped model, contract bindings and presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Later factories take these fields by value at creation. Assigning the adapters first keeps
    // the model factory from capturing null.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp applies no member injection to the MemberModel, so only these three constructor
    // providers feed it.
    this.memberModel =
        DoubleCheck.provider(MemberModelFactory.create(
            MembersInjectors.<MemberModel>noOp(), repositoryManager, gson, application));

    // Feeds the cached MemberModel through the module into the VideoTypeContract model.
    // DoubleCheck caches that result too.
    this.memberContractModel =
        DoubleCheck.provider(VideoTypeModelFactory.create(builder.memberModule, memberModel));

    // Depends only on memberModule, so the supplied VideoTypeModule alone decides the view.
    this.memberContractView =
        DoubleCheck.provider(MemberModuleViewFactory.create(builder.memberModule));

    // Only the presenter uses this; it has to be set before the presenter factory is created.
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Because the contract model and view providers are cached, the presenter is built against the
    // single instance of each in this component.
    this.memberPresenter =
        DoubleCheck.provider(VideoPresenter_Factory.create(
            MembersInjectors.<VideoPresenter>noOp(),
            memberContractModel,
            memberContractView,
            rxErrorHandler,
            application,
            appManager));

    // Captures the presenter provider, so it must come after that field is assigned.
    this.memberActivityMembersInjector =
        MemberActivityMembersInjector.create(memberPresenter);
  }

  @Override
  public void inject(MemberActivity activity) {
    // Delegates to the member injector. Activities injected through the same component share the
    // cached presenter provider.
    memberActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VideoTypeModule memberModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input triggers IllegalStateException with the class name. Each call produces a
     * separate component with fresh caches.
     */
    public MemberActivityInjector build() {
      if (memberModule == null) {
        throw new IllegalStateException(VideoTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberComponent(this);
    }

    public Builder setMemberModule(VideoTypeModule memberModule) {
      // Null throws NullPointerException on the spot; calling again replaces the stored module.
      this.memberModule = Preconditions.<VideoTypeModule>checkNotNull(memberModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected immediately, and the last AppComponent set is kept.
      this.appComponent = Preconditions.<com.jess.arms.di.component.AppComponent>checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter does no caching. Each get() calls appComponent.repositoryManager() afresh.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The null check runs on each get(), since no earlier result is stored.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked forwarding as the repository-manager adapter.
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
   * Serves both the model and presenter bindings, and it re-queries the AppComponent on every
   * get().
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
   * Needed only by the presenter binding. It forwards without caching.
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
   * Needed only by the presenter binding, and it is null-checked on each call.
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
