/*
 * Supplies VideoTypeListModel instances for dependency injection. Each get call takes a repository
 * manager, a Gson and an Application from their providers, builds a new VideoTypeListModel from
 * them, and runs the members injector on it before returning it. The factory keeps no instance, so
 * each get gives a new model.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoTypeListModelFactory implements Factory<VideoTypeListModel> {
  /**
   * Applied to the new model inside get, once construction has finished.
   */
  private final MembersInjector<VideoTypeListModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoTypeListModelFactory(
      MembersInjector<VideoTypeListModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only enforced when Java assertions are enabled; with them off, a null provider is accepted
    // and fails at the first get.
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
  public VideoTypeListModel get() {
    // Providers are read in the order the VideoTypeListModel constructor expects: repository
    // manager, Gson, Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VideoTypeListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor, returning Factory<VideoTypeListModel>.
   */
  public static Factory<VideoTypeListModel> create(
      MembersInjector<VideoTypeListModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoTypeListModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
