/*
 * Builds SpeakViewModel instances through the javax.inject Provider contract from a topics use
 * case, a suggestions use case and a value cast to RepositoryViewModel3. create() stores the three
 * providers. Each get() fetches one value from each provider, casts it and passes the values to
 * newInstance, which calls the SpeakViewModel constructor with them in the same order.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.prompt;

import unnamed.GetSpeakSuggestionsUseCase;
import unnamed.GetSpeakTopicsUseCase;
import unnamed.RepositoryViewModel3;
import unnamed.SpeakViewModel;
import javax.inject.Provider;

public final class ConversationPromptViewModel_Factory implements Provider {
  private final Provider getSpeakTopicsUseCaseProvider;

  private final Provider getSpeakSuggestionsUseCaseProvider;

  /**
   * This provider must return a RepositoryViewModel3: get() casts its result to that type, and
   * newInstance takes it as the third argument.
   */
  private final Provider generateSpeakSessionUseCaseProvider;

  @Override
  public SpeakViewModel get() {
    // The three providers are queried in declaration order. If any result fails its cast, a
    // ClassCastException ends the call before SpeakViewModel is constructed.
    return newInstance((GetSpeakTopicsUseCase) getSpeakTopicsUseCaseProvider.get(), (GetSpeakSuggestionsUseCase) getSpeakSuggestionsUseCaseProvider.get(), (RepositoryViewModel3) generateSpeakSessionUseCaseProvider.get());
  }

  private ConversationPromptViewModel_Factory(Provider getSpeakTopicsUseCaseProvider,
      Provider getSpeakSuggestionsUseCaseProvider,
      Provider generateSpeakSessionUseCaseProvider) {
    this.getSpeakTopicsUseCaseProvider = getSpeakTopicsUseCaseProvider;
    this.getSpeakSuggestionsUseCaseProvider = getSpeakSuggestionsUseCaseProvider;
    this.generateSpeakSessionUseCaseProvider = generateSpeakSessionUseCaseProvider;
  }

  /**
   * Parameter order must match newInstance. All three are Provider, so a swap compiles and fails
   * only in get().
   */
  public static ConversationPromptViewModel_Factory create(
      Provider getSpeakTopicsUseCaseProvider, Provider getSpeakSuggestionsUseCaseProvider,
      Provider generateSpeakSessionUseCaseProvider) {
    return new ConversationPromptViewModel_Factory(getSpeakTopicsUseCaseProvider, getSpeakSuggestionsUseCaseProvider, generateSpeakSessionUseCaseProvider);
  }

  public static SpeakViewModel newInstance(GetSpeakTopicsUseCase getSpeakTopicsUseCase,
      GetSpeakSuggestionsUseCase getSpeakSuggestionsUseCase,
      RepositoryViewModel3 generateSpeakSessionUseCase) {
    return new SpeakViewModel(getSpeakTopicsUseCase, getSpeakSuggestionsUseCase, generateSpeakSessionUseCase);
  }
}
