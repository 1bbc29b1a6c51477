/*
 * Builds the object graph that ends in an ItemPresenter and hands that presenter to a
 * VideoInfoActivity, using a CourseContractModule and the application-wide AppComponent. Builder
 * gathers both inputs and refuses to build without either. The private constructor then wires
 * every provider once, in dependency order, inside initialize. Five small adapters turn
 * AppComponent getters into Providers. The course model, contract model, contract view and
 * presenter are wrapped in DoubleCheck, so one component instance creates each of them at most
 * once. inject only delegates to the members injector that initialize builds last.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.elrira.education.online.di.CourseContractModule;
import com.elrira.education.online.di.CourseContractProvideFactory;
import com.elrira.education.online.di.CourseViewProvideFactory;
import com.elrira.education.online.mvp.contract.SimpleContract.SimpleModel;
import com.elrira.education.online.mvp.contract.SimpleContract.SimpleView;
import com.elrira.education.online.mvp.model.CourseModel;
import com.elrira.education.online.mvp.model.CourseModelFactory;
import com.elrira.education.online.mvp.presenter.ItemPresenterFactory;
import com.elrira.education.online.mvp.presenter.ItemPresenter;
import com.elrira.education.online.mvp.ui.activity.video.VideoInfoActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoInfoActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the presenter into VideoInfoActivity.
 */
public final class VideoInfoComponent implements VideoInfoInjector {
    /**
     * Assigned once in initialize and not changed afterwards; like the other adapter-backed
     * providers here, it asks the AppComponent again on every get() and caches nothing.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> modelDependencyProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck-wrapped: the first get() builds a CourseModel from the three providers above,
     * and later calls return that same instance.
     */
    private Provider<CourseModel> courseModelProvider;
    /**
     * Both contract providers come from builder.module; the model side is built over the cached
     * CourseModel, while the view side takes no other input.
     */
    private Provider<SimpleModel> contractModelProvider;
    private Provider<SimpleView> contractViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> presenterDependencyProvider;
    /**
     * Also cached, so every activity injected through this component instance receives the same
     * ItemPresenter, and with it the same model and view.
     */
    private Provider<ItemPresenter> presenterProvider;
    /**
     * Depends on presenterProvider, which is why initialize assigns it last.
     */
    private MembersInjector<VideoInfoActivity> videoInfoActivityMembersInjector;

    /**
     * Reachable only from Builder.build, which has already checked that module and appComponent
     * are set; the assert runs only when Java assertions are enabled.
     */
    private VideoInfoComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh Builder with neither input set; both setters must be called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the current value of the fields assigned above it, so moving a
     * line ahead of the fields it reads would hand a factory null. The chain runs AppComponent
     * adapters, CourseModel, contract model and view, presenter, members injector.
     */
    private void initialize(Builder builder) {
        modelDependencyProvider = new ModelDependencyProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // MembersInjectors.noOp() leaves the new CourseModel without member injection; everything
        // it needs arrives through these three providers.
        courseModelProvider = DoubleCheck.provider(CourseModelFactory.create(MembersInjectors.noOp(), modelDependencyProvider, gsonProvider, applicationProvider));
        // Turns the cached CourseModel into the SimpleModel the presenter works with, and caches
        // that result too.
        contractModelProvider = DoubleCheck.provider(CourseContractProvideFactory.create(builder.module, courseModelProvider));
        contractViewProvider = DoubleCheck.provider(CourseViewProvideFactory.create(builder.module));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        presenterDependencyProvider = new PresenterDependencyProvider(builder.appComponent);
        // The presenter takes the contract model and view plus three AppComponent values; noOp
        // again skips member injection on the presenter itself.
        presenterProvider = DoubleCheck.provider(ItemPresenterFactory.create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, presenterDependencyProvider));
        videoInfoActivityMembersInjector = VideoInfoActivityInjector.create(presenterProvider);
    }

    /**
     * Sets the activity's injected members from presenterProvider; a second call on the same
     * activity supplies the same cached presenter again.
     */
    @Override
    public void inject(VideoInfoActivity videoInfoActivity) {
        videoInfoActivityMembersInjector.injectMembers(videoInfoActivity);
    }

    /**
     * Wraps appComponent.appManager() as a Provider; a null result throws NullPointerException with the
     * message below.
     */
    private static class PresenterDependencyProvider implements Provider {
        /**
         * Not checked for null here; Builder.build guarantees a non-null AppComponent before any
         * adapter is created.
         */
        private final com.jess.arms.di.component.AppComponent appComponent;

        PresenterDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.AppManager provide() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Forwards to provide(), so callers going through the raw Provider interface hit the same
         * null check.
         */
        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Wraps appComponent.rxErrorHandler(); a null result throws rather than reaching the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler provide() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Wraps appComponent.application(); a null result throws immediately.
     */
    private static class ApplicationProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application provide() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Wraps appComponent.gson(); a null result throws immediately.
     */
    private static class GsonProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson provide() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Wraps appComponent.repositoryManager(); a null result throws immediately.
     */
    private static class ModelDependencyProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ModelDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.IRepositoryManager provide() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Holds the two required inputs; each stays null until its setter runs.
     */
    public static final class Builder {
        private CourseContractModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {}

        /**
         * Module is checked first, so with both inputs missing the message names
         * CourseContractModule. Each call yields a new component whose cached objects are separate
         * from those of earlier builds.
         */
        public VideoInfoInjector build() {
            if (module == null) {
                throw new IllegalStateException(CourseContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new VideoInfoComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException rather than at build(); a repeated
         * call replaces the earlier value.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(CourseContractModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
