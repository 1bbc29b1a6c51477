/*
 * Creates VideoModel instances for dependency injection. Each get call draws a repository manager,
 * a Gson and an Application from their providers, builds a new VideoModel from them, and passes it
 * through the members injector before returning it. Since the factory stores no instance, every
 * get returns a new model.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoModelFactory implements Factory<VideoModel> {
  /**
   * Used inside get on the newly constructed model.
   */
  private final MembersInjector<VideoModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoModelFactory(
      MembersInjector<VideoModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled; with them off, nulls are stored and fail on the
    // first get.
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
  public VideoModel get() {
    // Order of provider reads matches the VideoModel constructor: repository manager, Gson,
    // Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VideoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static wrapper around the constructor returning Factory<VideoModel>.
   */
  public static Factory<VideoModel> create(
      MembersInjector<VideoModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
