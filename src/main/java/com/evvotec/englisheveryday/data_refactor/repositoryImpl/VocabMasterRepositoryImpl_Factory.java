package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.ConversationRemoteService;
import unnamed.Provider3;
import unnamed.SpeakApiService;
import unnamed.UserRepository;

/**
 * Produces a ConversationRemoteService from a SpeakApiService provider and a UserRepository
 * provider.
 */
public final class VocabMasterRepositoryImpl_Factory implements Provider3 {
  private final Provider3 apiProvider;

  private final Provider3 userRepositoryProvider;

  @Override
  public ConversationRemoteService get() {
    // The API provider must come first. Both fields share type Provider3, so a swapped create()
    // call fails only at these casts.
    return newInstance((SpeakApiService) apiProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  private VocabMasterRepositoryImpl_Factory(Provider3 apiProvider,
      Provider3 userRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static VocabMasterRepositoryImpl_Factory create(Provider3 apiProvider,
      Provider3 userRepositoryProvider) {
    return new VocabMasterRepositoryImpl_Factory(apiProvider, userRepositoryProvider);
  }

  public static ConversationRemoteService newInstance(SpeakApiService api,
      UserRepository userRepository) {
    return new ConversationRemoteService(api, userRepository);
  }
}
