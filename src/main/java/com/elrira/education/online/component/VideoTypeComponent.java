/*
 * Builds the object graph behind a VideoTypePresenter and hands that presenter to a
 * VideoTypeActivity, using a NoticeContractModule and the shared AppComponent. Builder must
 * receive both inputs before build() succeeds. initialize then creates five AppComponent adapters
 * and chains VideoTypeListModel, the module's CategoryModel and CategoryView, the presenter, and
 * finally the activity's members injector. The four cached providers use DoubleCheck, so within
 * one component instance each of those objects is made at most once and then reused.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.elrira.education.online.di.NoticeContractModule;
import com.elrira.education.online.di.NoticeContractProvideFactory;
import com.elrira.education.online.di.NoticeViewProvideFactory;
import com.elrira.education.online.mvp.contract.CategoryContract.CategoryModel;
import com.elrira.education.online.mvp.contract.CategoryContract.CategoryView;
import com.elrira.education.online.mvp.model.VideoTypeListModel;
import com.elrira.education.online.mvp.model.VideoTypeListModelFactory;
import com.elrira.education.online.mvp.presenter.VideoTypePresenter;
import com.elrira.education.online.mvp.presenter.VideoTypePresenterFactory;
import com.elrira.education.online.mvp.ui.activity.video.VideoTypeActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoTypeActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the presenter into VideoTypeActivity.
 */
public final class VideoTypeComponent implements VideoTypeInjector {
    /**
     * Set once in initialize; this and the other adapter providers (Gson, Application, error
     * handler, AppManager) query the AppComponent on every get().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> modelDependencyProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached: one VideoTypeListModel per component instance, built on first get() from the three
     * providers above.
     */
    private Provider<VideoTypeListModel> videoTypeListModelProvider;
    /**
     * Produced by the module from the cached VideoTypeListModel; the presenter receives this
     * CategoryModel, not the list model itself.
     */
    private Provider<CategoryModel> contractModelProvider;
    /**
     * From the module with no other input, cached like the model.
     */
    private Provider<CategoryView> contractViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> presenterDependencyProvider;
    /**
     * Cached presenter; every VideoTypeActivity injected through this instance gets this same
     * object.
     */
    private Provider<VideoTypePresenter> presenterProvider;
    private MembersInjector<VideoTypeActivity> videoTypeActivityMembersInjector;

    /**
     * Only Builder.build reaches this, after both inputs were checked; the assert matters only
     * when Java assertions are on.
     */
    private VideoTypeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns an empty Builder; module and appComponent must both be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order is required: each factory receives the providers assigned before it, so swapping lines
     * would pass a still-null field into create.
     */
    private void initialize(Builder builder) {
        modelDependencyProvider = new ModelDependencyProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // noOp() gives the list model no member injection; its dependencies are only the three
        // provider arguments.
        videoTypeListModelProvider = DoubleCheck.provider(VideoTypeListModelFactory.create(MembersInjectors.noOp(), modelDependencyProvider, gsonProvider, applicationProvider));
        // The module converts the cached list model into the CategoryModel, and DoubleCheck keeps
        // that result.
        contractModelProvider = DoubleCheck.provider(NoticeContractProvideFactory.create(builder.module, videoTypeListModelProvider));
        contractViewProvider = DoubleCheck.provider(NoticeViewProvideFactory.create(builder.module));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        presenterDependencyProvider = new PresenterDependencyProvider(builder.appComponent);
        // Presenter inputs are the contract model and view plus the error handler, Application and
        // AppManager from the AppComponent.
        presenterProvider = DoubleCheck.provider(VideoTypePresenterFactory.create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, presenterDependencyProvider));
        // Built last because it needs presenterProvider.
        videoTypeActivityMembersInjector = VideoTypeActivityInjector.create(presenterProvider);
    }

    /**
     * Forwards to the members injector; repeated calls hand out the same cached presenter.
     */
    @Override
    public void inject(VideoTypeActivity videoTypeActivity) {
        videoTypeActivityMembersInjector.injectMembers(videoTypeActivity);
    }

    /**
     * Wraps appComponent.appManager() as a Provider; a null result throws NullPointerException with the
     * message below.
     */
    private static class PresenterDependencyProvider implements Provider {
        /**
         * Non-null whenever this adapter exists, since Builder.build refuses a missing
         * AppComponent.
         */
        private final com.jess.arms.di.component.AppComponent appComponent;

        PresenterDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.AppManager provide() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Delegates to provide() so the raw Provider interface still goes through the null check.
         */
        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Wraps appComponent.rxErrorHandler(); a null result throws rather than being passed on.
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
     * Holds the NoticeContractModule and AppComponent until build(); both begin null.
     */
    public static final class Builder {
        private NoticeContractModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {}

        /**
         * Module is checked first, so with both inputs missing the message names
         * NoticeContractModule; each successful call makes a separate component with its own
         * cached objects.
         */
        public VideoTypeInjector build() {
            if (module == null) {
                throw new IllegalStateException(NoticeContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new VideoTypeComponent(this);
        }

        /**
         * Null fails here with NullPointerException; a second call overwrites the first value.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Same null rule as appComponent; returns this for chaining.
         */
        public Builder module(NoticeContractModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
