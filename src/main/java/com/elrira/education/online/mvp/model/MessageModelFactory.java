/*
 * Dagger factory that builds MessageModel from three providers and then applies member injection
 * to it. The static create only wraps the constructor, so both ways of getting a factory behave
 * the same. Providers are stored unchanged and not read until get() runs, so a provider that fails
 * or returns null shows up then, not while the graph is wired.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new MessageModel on each get() and keeps no instance, so any scoping comes from the
 * component that uses this factory.
 */
public final class MessageModelFactory implements Factory<MessageModel> {
  /**
   * Applies whatever field or method injection MessageModel declares, on each new instance built
   * in get().
   */
  private final MembersInjector<MessageModel> membersInjector;

  /**
   * Its value becomes the model's repository manager, the source of every Retrofit service the
   * model uses.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Read once per get(); each new model holds whatever Application this provider returns at that
   * moment.
   */
  private final Provider<Application> applicationProvider;

  public MessageModelFactory(
      MembersInjector<MessageModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is stored and fails
    // later in get().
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
  public MessageModel get() {
    // Each call asks all three providers again, then runs field injection on the new object before
    // returning it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MessageModel> create(
      MembersInjector<MessageModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
