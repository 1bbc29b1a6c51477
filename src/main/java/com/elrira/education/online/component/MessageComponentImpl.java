/*
 * Builds the dependency graph that lets MessageActivity and MessageInfoActivity receive a message
 * presenter. The nested Builder collects a ListContractModule and an AppComponent, and build()
 * checks that both are present. Construction then runs initialize, which chains providers
 * together. App-level objects are fetched from the AppComponent on each request, while the model,
 * its contract binding, the view and the presenter are wrapped in DoubleCheck and so are created
 * at most once per component instance. Each inject() passes the activity to a members injector
 * built on that one presenter provider.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.elrira.education.online.di.ListContractModule;
import com.elrira.education.online.di.ListContractProvideFactory;
import com.elrira.education.online.di.ListViewProvideFactory;
import com.elrira.education.online.mvp.contract.ActiveListContract;
import com.elrira.education.online.mvp.model.MessageModel;
import com.elrira.education.online.mvp.model.MessageModelFactory;
import com.elrira.education.online.mvp.presenter.MessagePresenter;
import com.elrira.education.online.mvp.presenter.MessagePresenter_Factory;
import com.elrira.education.online.mvp.ui.activity.message.MessageActivity;
import com.elrira.education.online.mvp.ui.activity.message.MessageActivityMembersInjector;
import com.elrira.education.online.mvp.ui.activity.message.MessageInfoActivity;
import com.elrira.education.online.mvp.ui.activity.message.MessageInfoActivityMembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageComponentImpl implements MessageInjector {
  /**
   * Every provider and injector field is assigned exactly once, inside initialize during
   * construction, and none is reassigned later.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<MessageModel> messageModelProvider;

  /**
   * The same model seen through the ActiveListContract.ActiveListModel type, produced by the
   * module from messageModelProvider; the presenter depends on this binding, not on MessageModel
   * directly.
   */
  private javax.inject.Provider<ActiveListContract.ActiveListModel> messageModelBindingProvider;

  private javax.inject.Provider<ActiveListContract.ActiveListView> messageViewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<MessagePresenter> messagePresenterProvider;

  /**
   * One members injector per activity type; both are built on messagePresenterProvider.
   */
  private dagger.MembersInjector<MessageActivity> messageActivityInjector;

  private dagger.MembersInjector<MessageInfoActivity> messageInfoActivityInjector;

  private MessageComponentImpl(Builder builder) {
    // The assert only fires when assertions are enabled; build() is the only caller and always
    // passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter and injectors.
  private void initialize(final Builder builder) {

    // Order matters here: each factory call below reads these fields at the moment it runs, so
    // assigning a provider after its first use would hand null to that factory.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first MessageModel it creates and returns it on every later get() of
    // this component; the noOp injector means nothing is injected into the model after
    // construction.
    this.messageModelProvider =
        dagger.internal.DoubleCheck.provider(MessageModelFactory.create(
            MembersInjectors.<MessageModel>noOp(),
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module gets the already cached model provider, and its result is cached again, so the
    // bound model stays one object for the life of this component.
    this.messageModelBindingProvider =
        dagger.internal.DoubleCheck.provider(ListContractProvideFactory.proxyProvideInstance(
            builder.messageModule, messageModelProvider));

    // The view binding comes from the module alone and takes no other provider.
    this.messageViewProvider =
        dagger.internal.DoubleCheck.provider(ListViewProvideFactory.proxyProvideView(builder.messageModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Arguments are positional and must match the factory's parameter order: bound model, view,
    // error handler, application, app manager. Caching makes the presenter one instance per
    // component.
    this.messagePresenterProvider =
        dagger.internal.DoubleCheck.provider(MessagePresenter_Factory.create(
            MembersInjectors.<MessagePresenter>noOp(),
            messageModelBindingProvider,
            messageViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            appManagerProvider));

    this.messageActivityInjector =
        MessageActivityMembersInjector.create(messagePresenterProvider);

    // Built from the same cached provider as the MessageActivity injector above, so both activity
    // types draw on one presenter per component.
    this.messageInfoActivityInjector =
        MessageInfoActivityMembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(MessageActivity activity) {
    // Injecting a second activity through this component reuses the presenter already cached,
    // rather than building a new one.
    messageActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageInfoActivity activity) {
    messageInfoActivityInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(); their order does not matter, and calling one twice
   * keeps only the last value.
   */
  public static final class Builder {
    private ListContractModule messageModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public MessageInjector build() {
      // The module is checked first, so with neither value set the exception names
      // ListContractModule, e.g. "com.elrira.education.online.di.ListContractModule must be set".
      if (messageModule == null) {
        throw new IllegalStateException(ListContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read only during construction, so changing the builder after
      // build() leaves this component untouched; a second build() yields a separate component with
      // its own cached model and presenter.
      return new MessageComponentImpl(this);
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException, before build() can report the value
      // as missing.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(ListContractModule messageModule) {
      this.messageModule = dagger.internal.Preconditions.checkNotNull(messageModule);
      return this;
    }
  }

  /**
   * Holds only the app component reference. Every provide() call asks appComponent.repositoryManager() again;
   * nothing is cached here.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the app component returns null, checkNotNull throws NullPointerException with the message
     * below; the check repeats on each call.
     */
    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * get() returns exactly what provide() returns. The providers below follow the same shape and
     * differ only in the appComponent method they call.
     */
    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * A raw Provider, so get() returns Object; assigning it to the typed gsonProvider field is an
   * unchecked conversion.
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
   * Feeds both the model factory and the presenter factory; each of them asks the app component
   * for the Application on every get().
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
   * Used only by the presenter factory; not cached, so each get() reaches the app component.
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
   * Also used only by the presenter factory, as the last positional argument.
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
