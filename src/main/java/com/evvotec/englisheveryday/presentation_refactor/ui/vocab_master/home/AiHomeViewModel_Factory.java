/*
 * Builds ConversationListViewModel instances through the javax.inject Provider contract from four
 * dependencies: a conversation-list use case, a resume-session use case, a latest-session use case
 * and an AppPreferenceStore. create() stores the four providers. Each get() asks every provider
 * for a value, casts it to the expected type and passes the results to newInstance in that order.
 * Callers that already hold the dependencies can call newInstance directly.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.home;

import unnamed.AppPreferenceStore;
import unnamed.ConversationListViewModel;
import unnamed.GetConversationListUseCase;
import unnamed.GetLatestSpeakSessionUseCase;
import unnamed.ResumeSpeakSessionUseCase;
import javax.inject.Provider;

public final class AiHomeViewModel_Factory implements Provider {
  private final Provider getConversationListUseCaseProvider;

  private final Provider resumeSpeakSessionUseCaseProvider;

  private final Provider getLatestSpeakSessionUseCaseProvider;

  private final Provider appPrefsProvider;

  @Override
  public ConversationListViewModel get() {
    // The providers are queried left to right, each called once per get(). If a provider returns
    // an object of the wrong type, the matching cast throws ClassCastException before any view
    // model is built, and a null result passes through the cast unchanged into the constructor.
    return newInstance((GetConversationListUseCase) getConversationListUseCaseProvider.get(), (ResumeSpeakSessionUseCase) resumeSpeakSessionUseCaseProvider.get(), (GetLatestSpeakSessionUseCase) getLatestSpeakSessionUseCaseProvider.get(), (AppPreferenceStore) appPrefsProvider.get());
  }

  private AiHomeViewModel_Factory(Provider getConversationListUseCaseProvider,
      Provider resumeSpeakSessionUseCaseProvider,
      Provider getLatestSpeakSessionUseCaseProvider, Provider appPrefsProvider) {
    this.getConversationListUseCaseProvider = getConversationListUseCaseProvider;
    this.resumeSpeakSessionUseCaseProvider = resumeSpeakSessionUseCaseProvider;
    this.getLatestSpeakSessionUseCaseProvider = getLatestSpeakSessionUseCaseProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  /**
   * All four parameters share the type Provider, so swapping two still compiles and only surfaces
   * when get() runs.
   */
  public static AiHomeViewModel_Factory create(Provider getConversationListUseCaseProvider,
      Provider resumeSpeakSessionUseCaseProvider,
      Provider getLatestSpeakSessionUseCaseProvider, Provider appPrefsProvider) {
    return new AiHomeViewModel_Factory(getConversationListUseCaseProvider, resumeSpeakSessionUseCaseProvider, getLatestSpeakSessionUseCaseProvider, appPrefsProvider);
  }

  public static ConversationListViewModel newInstance(
      GetConversationListUseCase getConversationListUseCase,
      ResumeSpeakSessionUseCase resumeSpeakSessionUseCase,
      GetLatestSpeakSessionUseCase getLatestSpeakSessionUseCase, AppPreferenceStore appPrefs) {
    return new ConversationListViewModel(getConversationListUseCase, resumeSpeakSessionUseCase, getLatestSpeakSessionUseCase, appPrefs);
  }
}
