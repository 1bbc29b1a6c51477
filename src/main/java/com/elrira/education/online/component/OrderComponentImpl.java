/*
 * Builds the dependency graph that gives OrderActivity and OrderResultActivity a SearchPresenter.
 * The nested Builder takes a DetailContractModule and an AppComponent, and build() refuses to
 * continue unless both are set. The constructor's initialize links the providers in dependency
 * order. App-wide objects are pulled from the AppComponent on each request, while the SignedModel,
 * its SignedContract binding, the view and the presenter are memoized through DoubleCheck. Both
 * inject methods go through members injectors created from the same presenter provider, so the two
 * activities share one cached presenter per component instance.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.elrira.education.online.di.DetailContractModule;
import com.elrira.education.online.di.DetailContractProvideFactory;
import com.elrira.education.online.di.DetailViewProvideFactory;
import com.elrira.education.online.mvp.contract.SignedContract;
import com.elrira.education.online.mvp.model.SignedModel;
import com.elrira.education.online.mvp.model.SignedModelFactory;
import com.elrira.education.online.mvp.presenter.SearchPresenterFactory;
import com.elrira.education.online.mvp.presenter.SearchPresenter;
import com.elrira.education.online.mvp.ui.activity.order.OrderActivity;
import com.elrira.education.online.mvp.ui.activity.order.OrderActivityMembersInjector;
import com.elrira.education.online.mvp.ui.activity.order.OrderResultActivity;
import com.elrira.education.online.mvp.ui.activity.order.OrderResultActivityMembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderComponentImpl implements OrderInjector {
  /**
   * These fields are set only in initialize during construction and are never reassigned
   * afterwards.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<SignedModel> orderModelProvider;

  /**
   * The SignedModel exposed as SignedContract.SignedModel by the module; this binding, not the
   * concrete model, is what the presenter receives.
   */
  private javax.inject.Provider<SignedContract.SignedModel> orderModelBindingProvider;

  private javax.inject.Provider<SignedContract.SignedView> orderViewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Typed as SearchPresenter although it serves the order activities; the factory below decides
   * which presenter class is built.
   */
  private javax.inject.Provider<SearchPresenter> orderPresenterProvider;

  private dagger.MembersInjector<OrderActivity> orderActivityInjector;

  private dagger.MembersInjector<OrderResultActivity> orderResultActivityInjector;

  private OrderComponentImpl(Builder builder) {
    // Only active when assertions are enabled; build() always passes itself, so it never sees
    // null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter and injectors.
  private void initialize(final Builder builder) {

    // Each provider must be assigned before a later factory call reads it, since the factories
    // capture the field's value at call time; a null captured here would only fail once the
    // provider is used.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoizes the model, so the repository manager, Gson and Application providers
    // are consulted only when the first instance is built.
    this.orderModelProvider =
        dagger.internal.DoubleCheck.provider(SignedModelFactory.create(
            MembersInjectors.<SignedModel>noOp(),
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module wraps the cached model provider, and its result is cached too, so the contract
    // binding always refers to the same SignedModel within this component.
    this.orderModelBindingProvider =
        dagger.internal.DoubleCheck.provider(DetailContractProvideFactory.proxyProvideInstance(
            builder.orderModule, orderModelProvider));

    // The view depends only on the module passed to the builder.
    this.orderViewProvider =
        dagger.internal.DoubleCheck.provider(DetailViewProvideFactory.proxyProvideView(builder.orderModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Factory arguments are positional: bound model, view, error handler, application, app
    // manager; swapping two of the same type would compile but change behavior.
    this.orderPresenterProvider =
        dagger.internal.DoubleCheck.provider(SearchPresenterFactory.create(
            MembersInjectors.<SearchPresenter>noOp(),
            orderModelBindingProvider,
            orderViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            appManagerProvider));

    this.orderActivityInjector =
        OrderActivityMembersInjector.create(orderPresenterProvider);

    // Shares orderPresenterProvider with the OrderActivity injector, so an order screen and its
    // result screen injected through one component draw on the same presenter.
    this.orderResultActivityInjector =
        OrderResultActivityMembersInjector.create(orderPresenterProvider);
  }

  @Override
  public void inject(OrderActivity activity) {
    // Delegates entirely to the injector prepared in initialize; repeated calls reuse the cached
    // presenter.
    orderActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderResultActivity activity) {
    orderResultActivityInjector.injectMembers(activity);
  }

  /**
   * Both setModule and setAppComponent are required; skipping either makes build() throw
   * IllegalStateException.
   */
  public static final class Builder {
    private DetailContractModule orderModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public OrderInjector build() {
      // The module is checked before the app component, so when both are missing the message names
      // DetailContractModule.
      if (orderModule == null) {
        throw new IllegalStateException(DetailContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component copies what it needs from the builder during construction; later setter
      // calls on this builder affect only components built afterwards.
      return new OrderComponentImpl(this);
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // checkNotNull rejects null at the moment it is set, throwing NullPointerException.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(DetailContractModule orderModule) {
      this.orderModule = dagger.internal.Preconditions.checkNotNull(orderModule);
      return this;
    }
  }

  /**
   * Stores only the app component. appComponent.repositoryManager() is called on every provide(), not once at
   * construction.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component becomes a NullPointerException carrying the message below,
     * raised on each call that sees it.
     */
    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * get() is the untyped form of provide() and returns the same object. The other wrappers in this
     * class follow this pattern with a different appComponent method.
     */
    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Used only by the SignedModel factory, whose result is cached, so in practice it is read once
   * per component.
   */
  private static class GsonProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.Gson provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Read both while the model is created and while the presenter is created.
   */
  private static class ApplicationProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Passed to the presenter factory only; each get() returns whatever the app component currently
   * provides.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Raw Provider like the others, so its get() returns Object and is assigned to the typed field
   * without a check.
   */
  private static class AppManagerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }
}
