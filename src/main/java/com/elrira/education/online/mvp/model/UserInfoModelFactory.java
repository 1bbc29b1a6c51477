/*
 * Creates UserInfoModel instances for dependency injection. Each get call reads the three
 * providers, constructs a new UserInfoModel with the repository manager, Gson and Application,
 * then lets the members injector finish it before returning. Instances are not kept, so every get
 * call gives a new model.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  /**
   * Applied to the model inside get, only after the constructor has run.
   */
  private final MembersInjector<UserInfoModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModelFactory(
      MembersInjector<UserInfoModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Enforced only with assertions enabled; otherwise a null provider is stored and breaks later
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
  public UserInfoModel get() {
    // Argument order here must match the UserInfoModel constructor: repository manager, Gson,
    // Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserInfoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor, returned as Factory<UserInfoModel>.
   */
  public static Factory<UserInfoModel> create(
      MembersInjector<UserInfoModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserInfoModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
