/*
 * Supplies CourseModel instances for dependency injection. Each get call reads the repository
 * manager, Gson and Application providers, builds a new CourseModel from them, and passes it
 * through the members injector before handing it back. No instance is kept, so repeated get calls
 * each return a new model.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseModelFactory implements Factory<CourseModel> {
  /**
   * Runs on the freshly constructed model inside get, after all constructor arguments are set.
   */
  private final MembersInjector<CourseModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseModelFactory(
      MembersInjector<CourseModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Active only with assertions enabled; with them off, a null provider is accepted here and
    // fails on the first get.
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
  public CourseModel get() {
    // Provider order matches the CourseModel constructor: repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CourseModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same as calling the constructor, exposed with the Factory<CourseModel> return type.
   */
  public static Factory<CourseModel> create(
      MembersInjector<CourseModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
