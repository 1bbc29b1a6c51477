/*
 * Builds ActiveModel instances for dependency injection. The static create method or the
 * constructor stores four collaborators. Each get call then pulls a repository manager, a Gson and
 * an Application from their providers, constructs a new model, and runs the members injector on it
 * before returning it. Nothing is cached here, so every get produces a distinct model.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActiveModelFactory implements Factory<ActiveModel> {
  /**
   * Applied after construction, so whatever members it sets are written onto a fully built model.
   */
  private final MembersInjector<ActiveModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActiveModelFactory(
      MembersInjector<ActiveModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null is stored and fails
    // later, when get calls through it.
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
  public ActiveModel get() {
    // Providers are read in constructor-argument order: repository manager, then Gson, then
    // Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ActiveModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Adds nothing beyond the constructor; it returns the new factory typed as Factory<ActiveModel>.
   */
  public static Factory<ActiveModel> create(
      MembersInjector<ActiveModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ActiveModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
