/*
 * Supplies UserListModel instances for dependency injection. Each get call takes one repository
 * manager from its provider, constructs a new UserListModel with it, and runs the members injector
 * on that model before returning it, so no instance is reused.
 */
package com.elrira.education.online.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserListModelFactory implements Factory<UserListModel> {
  /**
   * Runs on each newly built model inside get.
   */
  private final MembersInjector<UserListModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserListModelFactory(
      MembersInjector<UserListModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Only checked with assertions on; a null stored here fails at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserListModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserListModel(repositoryManagerProvider.get()));
  }

  /**
   * Static form of the constructor, returning Factory<UserListModel>.
   */
  public static Factory<UserListModel> create(
      MembersInjector<UserListModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserListModelFactory(membersInjector, repositoryManagerProvider);
  }
}
