/*
 * Builds TutorPronunciationViewModel instances from four providers: a SpeechHandler, the
 * application Context, a Retrofit client and a TutorSavedWordLookup. create only stores the
 * providers and reads none of them. Each get call then asks every provider for a value and passes
 * the four to newInstance, which calls the view model constructor with them in the same order.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.chat;

import android.content.Context;

import retrofit2.Retrofit;
import unnamed.TutorSavedWordLookup;
import unnamed.SpeechHandler;
import unnamed.TutorPronunciationViewModel;
import javax.inject.Provider;

public final class TutorChatViewModel_Factory implements Provider<TutorPronunciationViewModel> {
    private final Provider<SpeechHandler> repositoryProvider;

    private final Provider<Context> appContextProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<TutorSavedWordLookup> savedWordsProvider;

    private TutorChatViewModel_Factory(Provider<SpeechHandler> repositoryProvider,
                                       Provider<Context> appContextProvider,
                                       Provider<Retrofit> retrofitProvider,
                                       Provider<TutorSavedWordLookup> savedWordsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appContextProvider = appContextProvider;
        this.retrofitProvider = retrofitProvider;
        this.savedWordsProvider = savedWordsProvider;
    }

    @Override
    public TutorPronunciationViewModel get() {
        // The providers are read on every call, not at construction, so each get returns a new
        // view model. Whether the four dependencies are shared between those view models depends
        // on how each provider is scoped.
        return newInstance(repositoryProvider.get(), appContextProvider.get(), retrofitProvider.get(), savedWordsProvider.get());
    }

    public static TutorChatViewModel_Factory create(
            Provider<SpeechHandler> repositoryProvider,
            Provider<Context> appContextProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<TutorSavedWordLookup> savedWordsProvider) {
        return new TutorChatViewModel_Factory(repositoryProvider, appContextProvider, retrofitProvider, savedWordsProvider);
    }

    /**
     * Lets a caller that already holds the four values build the view model directly, without
     * providers. All four types differ, so putting the arguments in the wrong order fails to
     * compile.
     */
    public static TutorPronunciationViewModel newInstance(SpeechHandler repository, Context appContext, Retrofit retrofit, TutorSavedWordLookup savedWordsRepository) {
        return new TutorPronunciationViewModel(repository, appContext, retrofit, savedWordsRepository);
    }
}
