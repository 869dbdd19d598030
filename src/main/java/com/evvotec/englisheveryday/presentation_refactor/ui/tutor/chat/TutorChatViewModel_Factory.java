package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.chat;

import android.content.Context;

import unnamed.Provider3;
import unnamed.RetrofitImpl;
import unnamed.SavedWordsRepository;
import unnamed.SpeechHandler;
import unnamed.TutorPronunciationViewModel;

/**
 * Provider that builds TutorPronunciationViewModel from four providers. The constructor is
 * private, so create is the only way to obtain one.
 */
public final class TutorChatViewModel_Factory implements Provider3<TutorPronunciationViewModel> {
    private final Provider3<SpeechHandler> repositoryProvider;

    private final Provider3<Context> appContextProvider;

    private final Provider3<RetrofitImpl> retrofitProvider;

    private final Provider3<SavedWordsRepository> savedWordsProvider;

    private TutorChatViewModel_Factory(Provider3<SpeechHandler> repositoryProvider,
                                       Provider3<Context> appContextProvider,
                                       Provider3<RetrofitImpl> retrofitProvider,
                                       Provider3<SavedWordsRepository> savedWordsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appContextProvider = appContextProvider;
        this.retrofitProvider = retrofitProvider;
        this.savedWordsProvider = savedWordsProvider;
    }

    @Override
    public TutorPronunciationViewModel get() {
        // Each call queries every provider again and returns a new view model, and nothing is
        // cached. Java evaluates arguments left to right, so the providers are queried in
        // constructor order.
        return newInstance(repositoryProvider.get(), appContextProvider.get(), retrofitProvider.get(), savedWordsProvider.get());
    }

    public static TutorChatViewModel_Factory create(
            Provider3<SpeechHandler> repositoryProvider,
            Provider3<Context> appContextProvider,
            Provider3<RetrofitImpl> retrofitProvider,
            Provider3<SavedWordsRepository> savedWordsProvider) {
        return new TutorChatViewModel_Factory(repositoryProvider, appContextProvider, retrofitProvider, savedWordsProvider);
    }

    /**
     * Builds from dependencies already in hand, without providers. get delegates here, so both
     * paths construct the view model the same way.
     */
    public static TutorPronunciationViewModel newInstance(SpeechHandler repository, Context appContext, RetrofitImpl retrofit, SavedWordsRepository savedWordsRepository) {
        return new TutorPronunciationViewModel(repository, appContext, retrofit, savedWordsRepository);
    }
}
