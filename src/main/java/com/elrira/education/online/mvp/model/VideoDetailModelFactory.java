/*
 * Builds VideoDetailModel instances for dependency injection. The constructor or create stores a
 * members injector and three providers; each get call reads the repository manager, Gson and
 * Application, constructs a fresh VideoDetailModel, and injects its members before returning it.
 * Nothing is cached between calls, so every get yields a different model.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoDetailModelFactory implements Factory<VideoDetailModel> {
  /**
   * Applied to the model after construction, inside get.
   */
  private final MembersInjector<VideoDetailModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoDetailModelFactory(
      MembersInjector<VideoDetailModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks only run with assertions enabled; otherwise a null is kept and fails once get
    // uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoDetailModel get() {
    // Provider reads follow the constructor order: repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VideoDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Identical in effect to the constructor; it returns Factory<VideoDetailModel>.
   */
  public static Factory<VideoDetailModel> create(
      MembersInjector<VideoDetailModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoDetailModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
