/*
 * Builds VideoSearchModel instances for dependency injection. The factory keeps a members injector
 * plus providers for the repository manager, Gson and Application; each get call pulls one value
 * from each provider, constructs a new VideoSearchModel, and injects its members before returning
 * it. Nothing is cached, so repeated get calls return distinct models.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoSearchModelFactory implements Factory<VideoSearchModel> {
  /**
   * Runs on the freshly constructed model inside get.
   */
  private final MembersInjector<VideoSearchModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoSearchModelFactory(
      MembersInjector<VideoSearchModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks take effect only with assertions enabled; otherwise a null is stored and causes
    // a failure at get.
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
  public VideoSearchModel get() {
    // Reads the providers in constructor order: repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VideoSearchModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Adds nothing to the constructor; the result is typed as Factory<VideoSearchModel>.
   */
  public static Factory<VideoSearchModel> create(
      MembersInjector<VideoSearchModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoSearchModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
