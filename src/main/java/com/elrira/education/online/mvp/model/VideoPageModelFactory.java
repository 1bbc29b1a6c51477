/*
 * Produces VideoPageModel instances for dependency injection. Each get call reads the repository
 * manager, Gson and Application providers, constructs a new VideoPageModel, then applies the
 * members injector to it before handing it back. No instance is held by the factory, so each get
 * creates a separate model.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoPageModelFactory implements Factory<VideoPageModel> {
  /**
   * Applied to the model within get, after the constructor has stored its arguments.
   */
  private final MembersInjector<VideoPageModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoPageModelFactory(
      MembersInjector<VideoPageModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Active only with Java assertions on; otherwise a null provider slips through and fails later
    // when get calls it.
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
  public VideoPageModel get() {
    // Providers are read in the same order the VideoPageModel constructor takes them: repository
    // manager, Gson, Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VideoPageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning Factory<VideoPageModel>.
   */
  public static Factory<VideoPageModel> create(
      MembersInjector<VideoPageModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoPageModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
