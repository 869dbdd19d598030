package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history;

import android.content.Context;

import unnamed.FreeTalkRepository;
import unnamed.FreeTalkViewModel;
import unnamed.HistoryRepository;
import unnamed.Provider3;
import unnamed.RetrofitImpl;
import unnamed.SessionRepository2;
import unnamed.SpeechHandler;

/**
 * Provider that builds FreeTalkViewModel from six providers. The constructor is private, so create
 * is the only way to obtain one.
 */
public final class TutorHistoryReviewViewModel_Factory implements Provider3<FreeTalkViewModel> {
    private final Provider3<HistoryRepository> historyRepositoryProvider;

    private final Provider3<SpeechHandler> tutorRepositoryProvider;

    private final Provider3<SessionRepository2> shadowingRepositoryProvider;

    private final Provider3<FreeTalkRepository> freeTalkRepositoryProvider;

    private final Provider3<Context> appContextProvider;

    private final Provider3<RetrofitImpl> retrofitProvider;

    /**
     * Providers are stored here but not queried, so no dependency is resolved until get is called.
     */
    private TutorHistoryReviewViewModel_Factory(
            Provider3<HistoryRepository> historyRepositoryProvider,
            Provider3<SpeechHandler> tutorRepositoryProvider,
            Provider3<SessionRepository2> shadowingRepositoryProvider,
            Provider3<FreeTalkRepository> freeTalkRepositoryProvider,
            Provider3<Context> appContextProvider,
            Provider3<RetrofitImpl> retrofitProvider) {
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.tutorRepositoryProvider = tutorRepositoryProvider;
        this.shadowingRepositoryProvider = shadowingRepositoryProvider;
        this.freeTalkRepositoryProvider = freeTalkRepositoryProvider;
        this.appContextProvider = appContextProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FreeTalkViewModel get() {
        // Each call queries all six providers in parameter order and returns a new view model, and
        // no instance is kept.
        return newInstance(historyRepositoryProvider.get(), tutorRepositoryProvider.get(), shadowingRepositoryProvider.get(), freeTalkRepositoryProvider.get(), appContextProvider.get(), retrofitProvider.get());
    }

    public static TutorHistoryReviewViewModel_Factory create(
            Provider3<HistoryRepository> historyRepositoryProvider,
            Provider3<SpeechHandler> tutorRepositoryProvider,
            Provider3<SessionRepository2> shadowingRepositoryProvider,
            Provider3<FreeTalkRepository> freeTalkRepositoryProvider,
            Provider3<Context> appContextProvider,
            Provider3<RetrofitImpl> retrofitProvider) {
        return new TutorHistoryReviewViewModel_Factory(historyRepositoryProvider, tutorRepositoryProvider, shadowingRepositoryProvider, freeTalkRepositoryProvider, appContextProvider, retrofitProvider);
    }

    /**
     * Argument order follows the FreeTalkViewModel constructor, and get passes its provider values
     * in this same order.
     */
    public static FreeTalkViewModel newInstance(HistoryRepository historyRepository, SpeechHandler tutorRepository, SessionRepository2 shadowingRepository, FreeTalkRepository freeTalkRepository, Context appContext, RetrofitImpl retrofit) {
        return new FreeTalkViewModel(historyRepository, tutorRepository, shadowingRepository, freeTalkRepository, appContext, retrofit);
    }
}
