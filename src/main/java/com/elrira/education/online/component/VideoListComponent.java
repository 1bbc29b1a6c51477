/*
 * Builds the graph behind a VideoListPresenter and injects that presenter into six activities and
 * three fragments, using a LessonContractModule and an AppComponent. Builder requires both inputs.
 * initialize then wires the providers in dependency order: AppComponent adapters, VideoModel,
 * contract model and view from the module, the presenter, and finally nine members injectors. The
 * model, contract model, view and presenter are wrapped in DoubleCheck, so each is created at most
 * once per component instance. Every members injector is built over the same presenterProvider, so
 * all screens injected through one instance share a single presenter and a single view object.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.elrira.education.online.di.LessonContractModule;
import com.elrira.education.online.di.LessonContractProvideFactory;
import com.elrira.education.online.di.LessonViewProvideFactory;
import com.elrira.education.online.mvp.contract.VideoSearchContract.VideoSearchModel;
import com.elrira.education.online.mvp.contract.VideoSearchContract.VideoSearchView;
import com.elrira.education.online.mvp.model.VideoModel;
import com.elrira.education.online.mvp.model.VideoModelFactory;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;
import com.elrira.education.online.mvp.presenter.VideoListPresenterFactory;
import com.elrira.education.online.mvp.ui.activity.video.RecommendVideoActivity;
import com.elrira.education.online.mvp.ui.activity.video.RecommendVideoActivity_MembersInjector;
import com.elrira.education.online.mvp.ui.activity.video.VideoListActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoListActivityInjector;
import com.elrira.education.online.mvp.ui.activity.video.VideoMemberActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoMemberActivityInjector;
import com.elrira.education.online.mvp.ui.activity.video.VideoNewActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoNewActivityInjector;
import com.elrira.education.online.mvp.ui.activity.video.VideoRecommendActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoRecommendActivityInjector;
import com.elrira.education.online.mvp.ui.activity.video.VideoSearchActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoSearchActivityInjector;
import com.elrira.education.online.mvp.ui.fragment.video.VideoGridFragment;
import com.elrira.education.online.mvp.ui.fragment.video.VideoGridFragmentMembersInjector;
import com.elrira.education.online.mvp.ui.fragment.video.VideoListFragment;
import com.elrira.education.online.mvp.ui.fragment.video.VideoListFragment_MembersInjector;
import com.elrira.education.online.mvp.ui.fragment.video.member.VideoListMemberFragment;
import com.elrira.education.online.mvp.ui.fragment.video.member.VideoListMemberFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the shared video list presenter into the video screens.
 */
public final class VideoListComponent implements VideoInjector {
    /**
     * Adapter-backed like gsonProvider, applicationProvider, rxErrorHandlerProvider and
     * presenterDependencyProvider: each get() calls the AppComponent again and nothing is stored.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> modelDependencyProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck-cached; the first get() creates one VideoModel from the three providers above
     * it, and every later call returns it.
     */
    private Provider<VideoModel> videoModelProvider;
    /**
     * Built by the module over the cached VideoModel; this is the model type the presenter sees,
     * not VideoModel directly.
     */
    private Provider<VideoSearchModel> contractModelProvider;
    /**
     * Comes from the module alone and is cached, so every screen injected here is backed by this
     * one view instance.
     */
    private Provider<VideoSearchView> contractViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> presenterDependencyProvider;
    /**
     * The one cached VideoListPresenter for this component instance; all nine injectors below read
     * from it.
     */
    private Provider<VideoListPresenter> presenterProvider;
    /**
     * Nine members injectors follow, one per inject overload, each created from presenterProvider.
     */
    private MembersInjector<VideoListFragment> videoListFragmentMembersInjector;
    private MembersInjector<VideoGridFragment> videoGridFragmentMembersInjector;
    private MembersInjector<RecommendVideoActivity> recommendVideoActivityMembersInjector;
    private MembersInjector<VideoMemberActivity> videoMemberActivityMembersInjector;
    private MembersInjector<VideoListActivity> videoListActivityMembersInjector;
    private MembersInjector<VideoNewActivity> videoNewActivityMembersInjector;
    private MembersInjector<VideoListMemberFragment> videoListMemberFragmentMembersInjector;
    private MembersInjector<VideoRecommendActivity> videoRecommendActivityMembersInjector;
    private MembersInjector<VideoSearchActivity> videoSearchActivityMembersInjector;

    /**
     * Only Builder.build calls this, after checking both inputs, so builder and its fields are
     * non-null here; the assert is checked only with Java assertions enabled.
     */
    private VideoListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starts with an empty Builder; build() throws unless module and appComponent have both been
     * supplied.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are filled top to bottom because each create call receives the providers already
     * assigned; a provider read before its own assignment would be passed as null.
     */
    private void initialize(Builder builder) {
        modelDependencyProvider = new ModelDependencyProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // noOp() means the VideoModel gets no member injection; its inputs are only the repository
        // manager, Gson and Application providers.
        videoModelProvider = DoubleCheck.provider(VideoModelFactory.create(MembersInjectors.noOp(), modelDependencyProvider, gsonProvider, applicationProvider));
        // Wraps the module's product in DoubleCheck, so the module is asked at most once per
        // component instance.
        contractModelProvider = DoubleCheck.provider(LessonContractProvideFactory.create(builder.module, videoModelProvider));
        contractViewProvider = DoubleCheck.provider(LessonViewProvideFactory.create(builder.module));
        // Not cached: each get() goes back to the AppComponent, and the adapter's null check then
        // applies.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        presenterDependencyProvider = new PresenterDependencyProvider(builder.appComponent);
        // Takes six arguments: a no-op members injector, the contract model and view, and three
        // AppComponent values.
        presenterProvider = DoubleCheck.provider(VideoListPresenterFactory.create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, presenterDependencyProvider));
        // All nine injectors share presenterProvider, so adding a new screen here only needs one
        // more create(presenterProvider) line plus an inject overload.
        videoListFragmentMembersInjector = VideoListFragment_MembersInjector.create(presenterProvider);
        videoGridFragmentMembersInjector = VideoGridFragmentMembersInjector.create(presenterProvider);
        recommendVideoActivityMembersInjector = RecommendVideoActivity_MembersInjector.create(presenterProvider);
        videoMemberActivityMembersInjector = VideoMemberActivityInjector.create(presenterProvider);
        videoListActivityMembersInjector = VideoListActivityInjector.create(presenterProvider);
        videoNewActivityMembersInjector = VideoNewActivityInjector.create(presenterProvider);
        videoListMemberFragmentMembersInjector = VideoListMemberFragment_MembersInjector.create(presenterProvider);
        videoRecommendActivityMembersInjector = VideoRecommendActivityInjector.create(presenterProvider);
        videoSearchActivityMembersInjector = VideoSearchActivityInjector.create(presenterProvider);
    }

    /**
     * Each inject overload forwards to the injector made for that exact class; Java picks the
     * overload from the argument's declared type, so callers must pass the concrete screen type.
     */
    @Override
    public void inject(RecommendVideoActivity recommendVideoActivity) {
        recommendVideoActivityMembersInjector.injectMembers(recommendVideoActivity);
    }

    @Override
    public void inject(VideoListActivity videoListActivity) {
        videoListActivityMembersInjector.injectMembers(videoListActivity);
    }

    @Override
    public void inject(VideoMemberActivity videoMemberActivity) {
        videoMemberActivityMembersInjector.injectMembers(videoMemberActivity);
    }

    /**
     * Like its neighbours, this gives the activity the cached presenter, the same one any other
     * screen injected through this instance receives.
     */
    @Override
    public void inject(VideoNewActivity videoNewActivity) {
        videoNewActivityMembersInjector.injectMembers(videoNewActivity);
    }

    @Override
    public void inject(VideoRecommendActivity videoRecommendActivity) {
        videoRecommendActivityMembersInjector.injectMembers(videoRecommendActivity);
    }

    @Override
    public void inject(VideoSearchActivity videoSearchActivity) {
        videoSearchActivityMembersInjector.injectMembers(videoSearchActivity);
    }

    /**
     * Fragments use the same presenterProvider as the activities, so a fragment and an activity
     * injected through one instance hold one shared presenter.
     */
    @Override
    public void inject(VideoGridFragment videoGridFragment) {
        videoGridFragmentMembersInjector.injectMembers(videoGridFragment);
    }

    @Override
    public void inject(VideoListFragment fragment) {
        videoListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The last of the nine forwarding overloads; after it, every screen listed in the fields has a
     * matching inject method.
     */
    @Override
    public void inject(VideoListMemberFragment fragment) {
        videoListMemberFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Wraps appComponent.appManager() as a Provider; a null result throws NullPointerException carrying the
     * message below.
     */
    private static class PresenterDependencyProvider implements Provider {
        /**
         * Kept as given; Builder.build already rejected a missing AppComponent, so this field is
         * non-null whenever the adapter exists.
         */
        private final com.jess.arms.di.component.AppComponent appComponent;

        PresenterDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.AppManager provide() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The raw Provider contract returns Object; delegating to provide() keeps the typed result
         * and the null check in one place.
         */
        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Wraps appComponent.rxErrorHandler(); a null result throws instead of reaching VideoListPresenterFactory.
     */
    private static class RxErrorHandlerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Package-private constructor used only by initialize in this class.
         */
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
        /**
         * Holds the same AppComponent reference as the other four adapters; none of them copies or
         * caches the returned Gson.
         */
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
        /**
         * Same AppComponent as the other adapters; each get() asks it for the repository manager
         * again.
         */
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
     * Collects the LessonContractModule and AppComponent; both fields start null.
     */
    public static final class Builder {
        private LessonContractModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {}

        /**
         * Checks module before appComponent and throws IllegalStateException naming the first
         * missing class; a successful call always creates a fresh component with its own cached
         * presenter.
         */
        public VideoInjector build() {
            if (module == null) {
                throw new IllegalStateException(LessonContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new VideoListComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException; calling it twice keeps the second value.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Same null rule; returns this so both setters and build() can be chained.
         */
        public Builder module(LessonContractModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
