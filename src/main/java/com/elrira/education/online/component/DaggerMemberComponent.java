package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.b.c;
import com.jess.arms.b.g;
import com.elrira.education.online.di.module.MemberModule;
import com.elrira.education.online.di.module.MemberModuleModelFactory;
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
 * Per-screen graph for MemberActivity. The contract is VideoTypeContract and the presenter
 * VideoPresenter. Each is lazy and built at most once per component.
 */
public final class DaggerMemberComponent implements MemberActivityInjector {
  private Provider<g> repositoryManager;

  private Provider<e> gson;

  private Provider<Application> application;

  private Provider<MemberModel> memberModel;

  private Provider<VideoTypeContract.VideoTypeModel> memberContractModel;

  private Provider<VideoTypeContract.VideoTypeView> memberContractView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<c> imageLoader;

  private Provider<VideoPresenter> memberPresenter;

  private MembersInjector<MemberActivity> memberActivityMembersInjector;

  /**
   * The assert runs only when assertions are enabled. The private constructor is reachable only
   * from Builder.build(), which has checked both fields.
   */
  private DaggerMemberComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // App-level providers first, then the scoped model, contract bindings and presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These must be assigned before MemberModelFactory.create, which receives the field values at
    // that point. A later assignment would leave the factory holding null.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck caches the first MemberModel, so memberContractModel always wraps the same one.
    // noOp means no fields are injected after construction.
    this.memberModel =
        DoubleCheck.provider(MemberModelFactory.create(
            MembersInjectors.<MemberModel>noOp(), repositoryManager, gson, application));

    this.memberContractModel =
        DoubleCheck.provider(MemberModuleModelFactory.create(builder.memberModule, memberModel));

    // The cached view binding means a second MemberActivity injected through this component gets
    // the first view memberModule produced.
    this.memberContractView =
        DoubleCheck.provider(MemberModuleViewFactory.create(builder.memberModule));

    // These two only have to come before memberPresenter. Their order relative to the contract
    // bindings is free.
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoader = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.memberPresenter =
        DoubleCheck.provider(VideoPresenter_Factory.create(
            MembersInjectors.<VideoPresenter>noOp(),
            memberContractModel,
            memberContractView,
            rxErrorHandler,
            application,
            imageLoader));

    this.memberActivityMembersInjector =
        MemberActivityMembersInjector.create(memberPresenter);
  }

  /**
   * Every call injects the same VideoPresenter instance held by this component.
   */
  @Override
  public void inject(MemberActivity activity) {
    memberActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MemberModule memberModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both memberModule and appComponent are required. A missing one fails here with
     * IllegalStateException naming its class.
     */
    public MemberActivityInjector build() {
      if (memberModule == null) {
        throw new IllegalStateException(MemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberComponent(this);
    }

    /**
     * Null throws NullPointerException immediately. Calling again replaces the earlier module.
     */
    public Builder setMemberModule(MemberModule memberModule) {
      this.memberModule = Preconditions.<MemberModule>checkNotNull(memberModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.<com.jess.arms.a.a.a_2>checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter does no caching. Each get() calls appComponent.c() afresh.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<g> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result surfaces as NullPointerException with this message only when get() runs, never
     * at build().
     */
    @Override
    public g get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
