/*
 * Builds one CollectPresenter graph from an ExamContractModule and the shared AppComponent and
 * injects it into either of two targets through overloaded inject methods. Builder checks both
 * inputs before creating the component. initialize wires five AppComponent adapters, a cached
 * VideoDetailModel, the module's VideoTypeListModel and VideoTypeListView, the presenter from
 * SettingsPresenterFactory, and two members injectors. Model, contract model, view and presenter
 * are each wrapped in DoubleCheck, so one component instance creates them at most once. Because
 * both members injectors read the same presenterProvider, a fragment and an activity injected
 * through one instance end up with the same presenter and view.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.elrira.education.online.di.ExamContractModule;
import com.elrira.education.online.di.ExamContractProvideFactory;
import com.elrira.education.online.di.ExamViewProvideFactory;
import com.elrira.education.online.mvp.contract.VideoTypeListContract.VideoTypeListModel;
import com.elrira.education.online.mvp.contract.VideoTypeListContract.VideoTypeListView;
import com.elrira.education.online.mvp.model.VideoDetailModel;
import com.elrira.education.online.mvp.model.VideoDetailModelFactory;
import com.elrira.education.online.mvp.presenter.CollectPresenter;
import com.elrira.education.online.mvp.presenter.SettingsPresenterFactory;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity_MembersInjector;
import com.elrira.education.online.mvp.ui.fragment.main.VideoFragment;
import com.elrira.education.online.mvp.ui.fragment.main.VideoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the shared presenter into VideoFragment and CommonWebActivity.
 */
public final class VideoWebComponent implements CommonWebVideoInjector {
    /**
     * Assigned once in initialize; adapter-backed providers like this one ask the AppComponent
     * afresh on each get().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> modelDependencyProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck-cached: the first get() makes a VideoDetailModel from the three providers above,
     * and later calls reuse it.
     */
    private Provider<VideoDetailModel> videoDetailModelProvider;
    /**
     * The module builds this from the cached VideoDetailModel; the presenter sees only this
     * contract type.
     */
    private Provider<VideoTypeListModel> contractModelProvider;
    /**
     * Produced by the module without further input and cached, so both injected targets are tied
     * to one view instance.
     */
    private Provider<VideoTypeListView> contractViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> presenterDependencyProvider;
    /**
     * Holds the CollectPresenter created through SettingsPresenterFactory; one instance per
     * component.
     */
    private Provider<CollectPresenter> presenterProvider;
    /**
     * Both members injectors below are created from presenterProvider.
     */
    private MembersInjector<VideoFragment> videoFragmentMembersInjector;
    private MembersInjector<CommonWebActivity> commonWebActivityMembersInjector;

    /**
     * Called only from Builder.build after its checks; the assert is evaluated only with Java
     * assertions enabled.
     */
    private VideoWebComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Fresh Builder with no inputs set; module and appComponent are both required.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call takes providers assigned earlier in this method, so the order cannot change
     * without passing null into a factory.
     */
    private void initialize(Builder builder) {
        modelDependencyProvider = new ModelDependencyProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // noOp() leaves VideoDetailModel without member injection; repository manager, Gson and
        // Application are its only inputs.
        videoDetailModelProvider = DoubleCheck.provider(VideoDetailModelFactory.create(MembersInjectors.noOp(), modelDependencyProvider, gsonProvider, applicationProvider));
        // Wrapping the module result in DoubleCheck means the module is asked for the contract
        // model at most once per component.
        contractModelProvider = DoubleCheck.provider(ExamContractProvideFactory.create(builder.module, videoDetailModelProvider));
        contractViewProvider = DoubleCheck.provider(ExamViewProvideFactory.create(builder.module));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        presenterDependencyProvider = new PresenterDependencyProvider(builder.appComponent);
        // Six arguments: no-op members injector, contract model, contract view, error handler,
        // Application and AppManager providers.
        presenterProvider = DoubleCheck.provider(SettingsPresenterFactory.create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, presenterDependencyProvider));
        // Created after presenterProvider, which both injectors need.
        videoFragmentMembersInjector = VideoFragment_MembersInjector.create(presenterProvider);
        commonWebActivityMembersInjector = CommonWebActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Fills the activity from the cached presenter, the same object a VideoFragment injected here
     * receives.
     */
    @Override
    public void inject(CommonWebActivity activity) {
        commonWebActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Overload chosen by the argument's declared type; the fragment gets the shared cached
     * presenter.
     */
    @Override
    public void inject(VideoFragment fragment) {
        videoFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Exposes appComponent.appManager() as a Provider. A null result throws NullPointerException with the
     * message below instead of being passed on.
     */
    private static class PresenterDependencyProvider implements Provider {
        /**
         * Always non-null at runtime because Builder.build refuses a missing AppComponent.
         */
        private final com.jess.arms.di.component.AppComponent appComponent;

        PresenterDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.AppManager provide() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Routes the raw Provider call through provide() so the typed null check applies.
         */
        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Same adapter pattern for appComponent.rxErrorHandler(); a null result throws NullPointerException.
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
     * Same adapter pattern for appComponent.application(); a null result throws immediately.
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
     * Same adapter pattern for appComponent.gson(); a null result throws immediately.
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
     * Same adapter pattern for appComponent.repositoryManager(); a null result throws immediately.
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
     * Collects the ExamContractModule and AppComponent; both start null.
     */
    public static final class Builder {
        private ExamContractModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException naming ExamContractModule first if both inputs are missing;
         * every successful call returns a new component with separate cached objects.
         */
        public CommonWebVideoInjector build() {
            if (module == null) {
                throw new IllegalStateException(ExamContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new VideoWebComponent(this);
        }

        /**
         * Null is rejected at once with NullPointerException; calling again replaces the stored
         * value.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Same null rule as appComponent; returns this so calls can be chained.
         */
        public Builder module(ExamContractModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
