/*
 * Sets configRepo on an OnlinePublicGameFragment from a provider. The constructor is private, so
 * instances come only from create. The untyped injectMembers casts its argument and delegates to
 * the typed one, which asks the provider for a repository on each call.
 */
package com.evvotec.englisheveryday.features.game;

import unnamed.ClientConfigRepository;
import unnamed.FieldInjector;
import unnamed.InstanceProvider;
import unnamed.OnlinePublicGameFragment;

public final class OnlinePublicGameFragment_MembersInjector implements FieldInjector {
  private final InstanceProvider configRepoProvider;

  private OnlinePublicGameFragment_MembersInjector(
      InstanceProvider configRepoProvider) {
    this.configRepoProvider = configRepoProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((OnlinePublicGameFragment) instance);
  }

  public void injectMembers(OnlinePublicGameFragment instance) {
    // The provider's result is cast to ClientConfigRepository, so a provider of any other type
    // fails here with a ClassCastException.
    injectConfigRepo(instance, (ClientConfigRepository) configRepoProvider.get());
  }

  public static FieldInjector create(
      InstanceProvider configRepoProvider) {
    return new OnlinePublicGameFragment_MembersInjector(configRepoProvider);
  }

  public static void injectConfigRepo(OnlinePublicGameFragment instance,
      ClientConfigRepository configRepo) {
    instance.configRepo = configRepo;
  }
}
