package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk;

import android.content.Context;

import unnamed.FreeTalkRepository;
import unnamed.Provider3;
import unnamed.RetrofitImpl;
import unnamed.SpeechHandler;
import unnamed.TutorFreeTalkViewModel;

/**
 * Provider that builds TutorFreeTalkViewModel from four providers. The constructor is private, so
 * create is the only way to obtain one.
 */
public final class FreeTalkViewModel_Factory implements Provider3<TutorFreeTalkViewModel> {
    private final Provider3<FreeTalkRepository> repositoryProvider;

    private final Provider3<SpeechHandler> tutorRepositoryProvider;

    private final Provider3<Context> appContextProvider;

    private final Provider3<RetrofitImpl> retrofitProvider;

    private FreeTalkViewModel_Factory(Provider3<FreeTalkRepository> repositoryProvider,
                                      Provider3<SpeechHandler> tutorRepositoryProvider,
                                      Provider3<Context> appContextProvider,
                                      Provider3<RetrofitImpl> retrofitProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tutorRepositoryProvider = tutorRepositoryProvider;
        this.appContextProvider = appContextProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TutorFreeTalkViewModel get() {
        // Each call queries all four providers in argument order and returns a new view model, and
        // nothing is cached.
        return newInstance(repositoryProvider.get(), tutorRepositoryProvider.get(), appContextProvider.get(), retrofitProvider.get());
    }

    public static FreeTalkViewModel_Factory create(
            Provider3<FreeTalkRepository> repositoryProvider,
            Provider3<SpeechHandler> tutorRepositoryProvider,
            Provider3<Context> appContextProvider,
            Provider3<RetrofitImpl> retrofitProvider) {
        return new FreeTalkViewModel_Factory(repositoryProvider, tutorRepositoryProvider, appContextProvider, retrofitProvider);
    }

    /**
     * Builds from dependencies already in hand, without providers. get passes its provider values
     * in this same order.
     */
    public static TutorFreeTalkViewModel newInstance(FreeTalkRepository repository, SpeechHandler tutorRepository, Context appContext, RetrofitImpl retrofit) {
        return new TutorFreeTalkViewModel(repository, tutorRepository, appContext, retrofit);
    }
}
