package com.elrira.education.online.component;

import android.app.Application;

import com.elrira.education.online.di.ListContractModule;
import com.elrira.education.online.di.ListContractProvideFactory;
import com.elrira.education.online.di.ListViewProvideFactory;
import com.elrira.education.online.mvp.contract.ActiveListContract;
import com.elrira.education.online.mvp.model.ActiveModel2;
import com.elrira.education.online.mvp.model.ActiveModelFactory2;
import com.elrira.education.online.mvp.presenter.ActivePresenter2;
import com.elrira.education.online.mvp.presenter.ActivePresenter_Factory;
import com.elrira.education.online.mvp.ui.activity.message.MessageActivity;
import com.elrira.education.online.mvp.ui.activity.message.MessageActivityMembersInjector;
import com.elrira.education.online.mvp.ui.activity.message.MessageInfoActivity;
import com.elrira.education.online.mvp.ui.activity.message.MessageInfoActivityMembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-screen component for MessageActivity and MessageInfoActivity. The constructor is private, so
 * instances come only from Builder.build(), after both required fields are checked.
 */
public final class MessageComponentImpl implements MessageInjector {
  private javax.a.a_2<com.jess.arms.b.g> repositoryManagerProvider;

  private javax.a.a_2<com.google.gson.e> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<ActiveModel2> messageModelProvider;

  private javax.a.a_2<ActiveListContract.ActiveListModel> messageModelBindingProvider;

  private javax.a.a_2<ActiveListContract.ActiveListView> messageViewProvider;

  private javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private javax.a.a_2<com.jess.arms.b.c> appManagerProvider;

  private javax.a.a_2<ActivePresenter2> messagePresenterProvider;

  private dagger.b<MessageActivity> messageActivityInjector;

  private dagger.b<MessageInfoActivity> messageInfoActivityInjector;

  private MessageComponentImpl(Builder builder) {
    // This assert only runs when assertions are enabled. build() never passes null anyway, so the
    // real guards are the checks in build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter and injectors.
  private void initialize(final Builder builder) {

    // These providers keep builder.appComponent and call into it on each request. They see
    // whatever the app component returns at that moment.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // This must be assigned before messageModelBindingProvider. The factory call below reads this
    // field right away, so assigning it later would pass null.
    this.messageModelProvider =
        dagger.internal.a_2.a(ActiveModelFactory2.create(
            MembersInjectors.<ActiveModel2>a(),
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.messageModelBindingProvider =
        dagger.internal.a_2.a(ListContractProvideFactory.proxyProvideInstance(
            builder.messageModule, messageModelProvider));

    // The view provider depends only on the module, not on any other provider in this component.
    this.messageViewProvider =
        dagger.internal.a_2.a(ListViewProvideFactory.proxyProvideView(builder.messageModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Every field passed here is assigned above. Moving this block earlier would hand null
    // providers to the factory.
    this.messagePresenterProvider =
        dagger.internal.a_2.a(ActivePresenter_Factory.create(
            MembersInjectors.<ActivePresenter2>a(),
            messageModelBindingProvider,
            messageViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            appManagerProvider));

    this.messageActivityInjector =
        MessageActivityMembersInjector.create(messagePresenterProvider);

    // Both activity injectors share messagePresenterProvider, so both screens get their presenter
    // from the same provider object.
    this.messageInfoActivityInjector =
        MessageInfoActivityMembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageActivityInjector.a(activity);
  }

  @Override
  public void inject(MessageInfoActivity activity) {
    messageInfoActivityInjector.a(activity);
  }

  public static final class Builder {
    private ListContractModule messageModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public MessageInjector build() {
      // The module is checked before appComponent. When neither is set, the exception names
      // ListContractModule.
      if (messageModule == null) {
        throw new IllegalStateException(ListContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new MessageComponentImpl(this);
    }

    /**
     * Setters return this for chaining. Calling one again replaces the earlier value.
     */
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }

    public Builder setModule(ListContractModule messageModule) {
      this.messageModule = dagger.internal.c.a(messageModule);
      return this;
    }
  }

  /**
   * Holds only the app component reference. Every provide() call asks appComponent.c() again;
   * nothing is cached here.
   */
  private static class RepositoryManagerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.b.g provide() {
      return dagger.internal.c.a(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * b() returns exactly what provide() returns. The providers below follow the same shape and
     * differ only in the appComponent method they call.
     */
    @Override
    public Object b() {
      return provide();
    }
  }

  private static class GsonProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.e provide() {
      return dagger.internal.c.a(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object b() {
      return provide();
    }
  }

  private static class ApplicationProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return dagger.internal.c.a(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object b() {
      return provide();
    }
  }

  private static class RxErrorHandlerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provide() {
      return dagger.internal.c.a(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object b() {
      return provide();
    }
  }

  private static class AppManagerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.b.c provide() {
      return dagger.internal.c.a(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object b() {
      return provide();
    }
  }
}
