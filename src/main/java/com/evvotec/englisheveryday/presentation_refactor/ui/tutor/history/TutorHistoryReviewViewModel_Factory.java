/*
 * Builds FreeTalkViewModel instances from six providers: a HistoryRepository, a SpeechHandler, a
 * SessionRepository2, a FreeTalkRepository, the application Context and a Retrofit client. create
 * only stores these providers. Each get call reads all six providers and passes the values to
 * newInstance, which forwards them to the FreeTalkViewModel constructor in that order. This is the
 * widest dependency set in these tutor factories, so the constructor signature and the three
 * places that list the arguments must change together.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history;

import android.content.Context;

import unnamed.FreeTalkRepository;
import unnamed.FreeTalkViewModel;
import unnamed.HistoryRepository;
import retrofit2.Retrofit;
import unnamed.SessionRepository2;
import unnamed.SpeechHandler;
import javax.inject.Provider;

public final class TutorHistoryReviewViewModel_Factory implements Provider<FreeTalkViewModel> {
    private final Provider<HistoryRepository> historyRepositoryProvider;

    private final Provider<SpeechHandler> tutorRepositoryProvider;

    private final Provider<SessionRepository2> shadowingRepositoryProvider;

    private final Provider<FreeTalkRepository> freeTalkRepositoryProvider;

    private final Provider<Context> appContextProvider;

    private final Provider<Retrofit> retrofitProvider;

    private TutorHistoryReviewViewModel_Factory(
            Provider<HistoryRepository> historyRepositoryProvider,
            Provider<SpeechHandler> tutorRepositoryProvider,
            Provider<SessionRepository2> shadowingRepositoryProvider,
            Provider<FreeTalkRepository> freeTalkRepositoryProvider,
            Provider<Context> appContextProvider,
            Provider<Retrofit> retrofitProvider) {
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.tutorRepositoryProvider = tutorRepositoryProvider;
        this.shadowingRepositoryProvider = shadowingRepositoryProvider;
        this.freeTalkRepositoryProvider = freeTalkRepositoryProvider;
        this.appContextProvider = appContextProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FreeTalkViewModel get() {
        // All six providers are read on every call, so each get yields a new view model. Whether
        // the dependencies are shared between those view models depends on each provider's scope.
        return newInstance(historyRepositoryProvider.get(), tutorRepositoryProvider.get(), shadowingRepositoryProvider.get(), freeTalkRepositoryProvider.get(), appContextProvider.get(), retrofitProvider.get());
    }

    public static TutorHistoryReviewViewModel_Factory create(
            Provider<HistoryRepository> historyRepositoryProvider,
            Provider<SpeechHandler> tutorRepositoryProvider,
            Provider<SessionRepository2> shadowingRepositoryProvider,
            Provider<FreeTalkRepository> freeTalkRepositoryProvider,
            Provider<Context> appContextProvider,
            Provider<Retrofit> retrofitProvider) {
        // Wraps the providers without reading them, so no dependency is created until the first
        // get call.
        return new TutorHistoryReviewViewModel_Factory(historyRepositoryProvider, tutorRepositoryProvider, shadowingRepositoryProvider, freeTalkRepositoryProvider, appContextProvider, retrofitProvider);
    }

    /**
     * All six parameter types differ, so arguments passed in the wrong order fail to compile
     * instead of being silently swapped.
     */
    public static FreeTalkViewModel newInstance(HistoryRepository historyRepository, SpeechHandler tutorRepository, SessionRepository2 shadowingRepository, FreeTalkRepository freeTalkRepository, Context appContext, Retrofit retrofit) {
        return new FreeTalkViewModel(historyRepository, tutorRepository, shadowingRepository, freeTalkRepository, appContext, retrofit);
    }
}
