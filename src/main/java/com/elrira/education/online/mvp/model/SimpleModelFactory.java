/*
 * Produces SimpleModel instances for dependency injection. The factory holds a members injector
 * and three providers; each get call draws one value from each provider, builds a new SimpleModel,
 * and runs the injector on it before returning it. Because nothing is stored between calls, each
 * get yields a separate model.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SimpleModelFactory implements Factory<SimpleModel> {
  /**
   * Invoked inside get on the new instance, after the constructor has stored its arguments.
   */
  private final MembersInjector<SimpleModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SimpleModelFactory(
      MembersInjector<SimpleModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only checked when Java assertions are on; otherwise nulls pass through and surface as errors
    // in get.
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
  public SimpleModel get() {
    // Repository manager, Gson and Application are fetched in that order to match the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SimpleModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Thin static wrapper over the constructor returning Factory<SimpleModel>.
   */
  public static Factory<SimpleModel> create(
      MembersInjector<SimpleModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SimpleModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
