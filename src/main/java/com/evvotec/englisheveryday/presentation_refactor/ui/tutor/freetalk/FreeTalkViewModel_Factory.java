/*
 * Builds TutorFreeTalkViewModel instances from four providers: a FreeTalkRepository, a
 * SpeechHandler, the application Context and a Retrofit client. create stores the providers
 * without reading them. Each get call takes one value from each provider and passes them to
 * newInstance, which calls the view model constructor with the arguments in that order.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk;

import android.content.Context;

import unnamed.FreeTalkRepository;
import retrofit2.Retrofit;
import unnamed.SpeechHandler;
import unnamed.TutorFreeTalkViewModel;
import javax.inject.Provider;

public final class FreeTalkViewModel_Factory implements Provider<TutorFreeTalkViewModel> {
    private final Provider<FreeTalkRepository> repositoryProvider;

    private final Provider<SpeechHandler> tutorRepositoryProvider;

    private final Provider<Context> appContextProvider;

    private final Provider<Retrofit> retrofitProvider;

    private FreeTalkViewModel_Factory(Provider<FreeTalkRepository> repositoryProvider,
                                      Provider<SpeechHandler> tutorRepositoryProvider,
                                      Provider<Context> appContextProvider,
                                      Provider<Retrofit> retrofitProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tutorRepositoryProvider = tutorRepositoryProvider;
        this.appContextProvider = appContextProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TutorFreeTalkViewModel get() {
        // Every call reads all four providers again and returns a new view model. Whether the
        // repository, handler or client are the same objects across calls depends on each
        // provider's scope.
        return newInstance(repositoryProvider.get(), tutorRepositoryProvider.get(), appContextProvider.get(), retrofitProvider.get());
    }

    public static FreeTalkViewModel_Factory create(
            Provider<FreeTalkRepository> repositoryProvider,
            Provider<SpeechHandler> tutorRepositoryProvider,
            Provider<Context> appContextProvider,
            Provider<Retrofit> retrofitProvider) {
        return new FreeTalkViewModel_Factory(repositoryProvider, tutorRepositoryProvider, appContextProvider, retrofitProvider);
    }

    /**
     * Builds the view model from values a caller already holds. The four parameter types all
     * differ, so arguments in the wrong order are a compile error, not a silent mix-up.
     */
    public static TutorFreeTalkViewModel newInstance(FreeTalkRepository repository, SpeechHandler tutorRepository, Context appContext, Retrofit retrofit) {
        return new TutorFreeTalkViewModel(repository, tutorRepository, appContext, retrofit);
    }
}
