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

/**
 * Wires ActiveFragment from a module and an app-level component. Each component instance owns its
 * own memoized model, view and presenter.
 */
public final class DaggerActiveFragmentComponent implements ActiveFragmentInjector {
  private Provider<com.jess.arms.b.g> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ActiveModel> activeModelProvider;

  private Provider<ActiveContract.ActiveModel> activeApiProvider;

  private Provider<ActiveContract.ActiveView> activeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.b.c> imageLoaderProvider;

  private Provider<ActivePresenter> activePresenterProvider;

  private MembersInjector<ActiveFragment> activeFragmentMembersInjector;

  private DaggerActiveFragmentComponent(Builder builder) {
    // This check runs only when Java assertions are enabled. The constructor is private and is
    // reached only through Builder.build(), which has already validated the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The wrapper providers below call appComponent on every get() and cache nothing. Only the
    // providers wrapped in DoubleCheck keep a single instance.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoizes the model: the first get() builds it, and later calls on this component
    // return that same object. noOp() means nothing is injected into the model after it is
    // constructed.
    this.activeModelProvider =
        DoubleCheck.provider(
            ActiveModelFactory.create(
                MembersInjectors.<ActiveModel>noOp(), appManagerProvider, gsonProvider, applicationProvider));

    // This must come after activeModelProvider. create() receives the field's current value, so
    // moving this line earlier would pass null.
    this.activeApiProvider =
        DoubleCheck.provider(
            HomeContractProvideFactory.create(builder.activeFragmentModule, activeModelProvider));

    // The module is the only input, so the view comes from whichever module was handed to the
    // builder.
    this.activeViewProvider =
        DoubleCheck.provider(
            HomeViewProvideFactory.create(builder.activeFragmentModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The api, view and app-level providers must all be assigned before this line, because their
    // current values are captured here.
    this.activePresenterProvider =
        DoubleCheck.provider(
            AccountPresenterFactory.create(
                MembersInjectors.<ActivePresenter>noOp(),
                    activeApiProvider,
                    activeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));

    // The presenter provider is memoized, so every fragment injected through this component
    // receives the same presenter.
    this.activeFragmentMembersInjector =
        ActiveFragment_MembersInjector.create(
            activePresenterProvider);
  }
  @Override
  public void inject(ActiveFragment fragment) {
    activeFragmentMembersInjector.injectMembers(fragment);
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.g> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.g get() {
      // If appComponent returns null, this throws NullPointerException with the message below. The
      // failure appears at get(), not at build().
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ViewContractModule activeFragmentModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one fails here with an IllegalStateException
     * naming its class, before any provider exists.
     */
    public ActiveFragmentInjector build() {
      if (activeFragmentModule == null) {
        throw new IllegalStateException(ViewContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerActiveFragmentComponent(this);
    }

    public Builder activeFragmentModule(ViewContractModule activeFragmentModule) {
      // Null is rejected at once with a NullPointerException. Calling the setter again replaces
      // the earlier value.
      this.activeFragmentModule = Preconditions.checkNotNull(activeFragmentModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
