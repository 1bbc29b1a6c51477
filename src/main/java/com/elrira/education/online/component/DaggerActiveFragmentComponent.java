/*
 * Builds the object graph that gives ActiveFragment its ActivePresenter, using shared services
 * from an AppComponent and view and contract bindings from a ViewContractModule. The Builder
 * requires both inputs. initialize then wires the providers in dependency order: app services feed
 * ActiveModel, the module turns that into the contract model and supplies the view, and these join
 * the error handler, application and app manager to build the presenter. The model, contract, view
 * and presenter providers cache their first result, so one component instance serves a single
 * presenter to every fragment it injects.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.elrira.education.online.di.HomeContractProvideFactory;
import com.elrira.education.online.di.HomeViewProvideFactory;
import com.elrira.education.online.di.ViewContractModule;
import com.elrira.education.online.mvp.contract.ActiveContract;
import com.elrira.education.online.mvp.model.ActiveModel;
import com.elrira.education.online.mvp.model.ActiveModelFactory;
import com.elrira.education.online.mvp.presenter.AccountPresenterFactory;
import com.elrira.education.online.mvp.presenter.ActivePresenter;
import com.elrira.education.online.mvp.ui.fragment.main.ActiveFragment;
import com.elrira.education.online.mvp.ui.fragment.main.ActiveFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerActiveFragmentComponent implements ActiveFragmentInjector {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so ActiveModel is built at most once per component, on the first get
   * from a downstream provider.
   */
  private Provider<ActiveModel> activeModelProvider;

  private Provider<ActiveContract.ActiveModel> activeApiProvider;

  private Provider<ActiveContract.ActiveView> activeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * This is the top of the chain. Its first get pulls in the contract model, the view and the app
   * services, and every later get returns that same presenter.
   */
  private Provider<ActivePresenter> activePresenterProvider;

  private MembersInjector<ActiveFragment> activeFragmentMembersInjector;

  /**
   * The assert only runs when JVM assertions are enabled. build has already rejected missing
   * inputs, so the builder is fully set by this point.
   */
  private DaggerActiveFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives provider fields as they stand at that moment, so
   * each provider must be assigned before any provider that consumes it. Moving the presenter
   * block above the view block would pass it a null view provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The app-level providers keep no cache. Each get asks the AppComponent again and throws
    // NullPointerException with the message below if the AppComponent returns null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // noOp means no member injection runs on the new ActiveModel; it receives its inputs only
    // through the three providers.
    this.activeModelProvider =
        DoubleCheck.provider(
            ActiveModelFactory.create(
                MembersInjectors.<ActiveModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    this.activeApiProvider =
        DoubleCheck.provider(
            HomeContractProvideFactory.create(builder.activeFragmentModule, activeModelProvider));

    // The view is produced from the module instance alone and takes no other providers.
    this.activeViewProvider =
        DoubleCheck.provider(
            HomeViewProvideFactory.create(builder.activeFragmentModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // AccountPresenterFactory produces the ActivePresenter here. The arguments must follow that
    // factory's create order, with the contract model first and the view second.
    this.activePresenterProvider =
        DoubleCheck.provider(
            AccountPresenterFactory.create(
                MembersInjectors.<ActivePresenter>noOp(),
                    activeApiProvider,
                    activeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // Built last because it needs the finished presenter provider.
    this.activeFragmentMembersInjector =
        ActiveFragment_MembersInjector.create(
            activePresenterProvider);
  }
  @Override
  public void inject(ActiveFragment fragment) {
    // The first call on a component builds the whole chain. Example: injecting two ActiveFragment
    // instances through one component gives both the same cached presenter.
    activeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Adapts one AppComponent accessor to a Provider; the other four nested providers do the same
   * for their own accessors.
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
   * Each setter rejects null at once with NullPointerException, so build only has to check for
   * inputs that were never set.
   */
  public static final class Builder {
    private ViewContractModule activeFragmentModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public ActiveFragmentInjector build() {
      // The module is checked first, so if neither input was set the exception names
      // ViewContractModule.
      if (activeFragmentModule == null) {
        throw new IllegalStateException(ViewContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActiveFragmentComponent(this);
    }

    public Builder activeFragmentModule(ViewContractModule activeFragmentModule) {
      this.activeFragmentModule = Preconditions.checkNotNull(activeFragmentModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
