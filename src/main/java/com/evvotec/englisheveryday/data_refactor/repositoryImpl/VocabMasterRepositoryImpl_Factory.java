/*
 * Builds a ConversationRemoteService from a SpeakApiService and a UserRepository. Callers reach it
 * through a Provider-typed factory, so all dependency types are checked by casts at runtime rather
 * than by the compiler.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.ConversationRemoteService;
import unnamed.SpeakApiService;
import unnamed.UserRepository;
import javax.inject.Provider;

public final class VocabMasterRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider userRepositoryProvider;

  @Override
  public ConversationRemoteService get() {
    // The API provider must come first. Both fields share type Provider, so a swapped create()
    // call fails only at these casts.
    return newInstance((SpeakApiService) apiProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  private VocabMasterRepositoryImpl_Factory(Provider apiProvider,
      Provider userRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static VocabMasterRepositoryImpl_Factory create(Provider apiProvider,
      Provider userRepositoryProvider) {
    return new VocabMasterRepositoryImpl_Factory(apiProvider, userRepositoryProvider);
  }

  /**
   * Returns ConversationRemoteService, and get() returns it unchanged. Each invocation of get()
   * therefore yields a new service object.
   */
  public static ConversationRemoteService newInstance(SpeakApiService api,
      UserRepository userRepository) {
    return new ConversationRemoteService(api, userRepository);
  }
}
