/*
 * Builds a PracticeViewModel. create() captures four Providers, and get() reads each one once per
 * call in field order. It casts the values to RepositoryViewModel5, RecoverAttemptUseCase,
 * WordQueryUseCase and Context, then passes them to newInstance. newInstance forwards them to the
 * constructor in the same order.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.listen;

import android.content.Context;

import unnamed.PracticeViewModel;
import unnamed.RecoverAttemptUseCase;
import unnamed.WordQueryUseCase;
import unnamed.RepositoryViewModel5;
import javax.inject.Provider;

/**
 * get() produces a PracticeViewModel from four Provider sources, one of which supplies an Android
 * Context.
 */
public final class IeltsListeningTestViewModel_Factory implements Provider {
    /**
     * Cast to RepositoryViewModel5 and used as the first constructor argument.
     */
    private final Provider submitAttemptProvider;

    /**
     * Cast to RecoverAttemptUseCase and used as the second argument.
     */
    private final Provider recoverAttemptProvider;

    /**
     * Cast to WordQueryUseCase and used as the third argument.
     */
    private final Provider submitMiniProvider;

    /**
     * Last argument. It must yield an Android Context, or get() throws ClassCastException.
     */
    private final Provider appContextProvider;

    @Override
    public PracticeViewModel get() {
        // Providers are read left to right. If an earlier get() throws, the later Providers are
        // never read and no view model is built.
        return newInstance((RepositoryViewModel5) submitAttemptProvider.get(), (RecoverAttemptUseCase) recoverAttemptProvider.get(), (WordQueryUseCase) submitMiniProvider.get(), (Context) appContextProvider.get());
    }

    private IeltsListeningTestViewModel_Factory(Provider submitAttemptProvider,
                                                Provider recoverAttemptProvider,
                                                Provider submitMiniProvider,
                                                Provider appContextProvider) {
        this.submitAttemptProvider = submitAttemptProvider;
        this.recoverAttemptProvider = recoverAttemptProvider;
        this.submitMiniProvider = submitMiniProvider;
        this.appContextProvider = appContextProvider;
    }

    /**
     * All four parameters are raw Provider, so the compiler cannot catch a reordering. Only the
     * casts in get() will fail, and only at runtime.
     */
    public static IeltsListeningTestViewModel_Factory create(Provider submitAttemptProvider,
                                                                               Provider recoverAttemptProvider,
                                                                               Provider submitMiniProvider, Provider appContextProvider) {
        return new IeltsListeningTestViewModel_Factory(submitAttemptProvider, recoverAttemptProvider, submitMiniProvider, appContextProvider);
    }

    public static PracticeViewModel newInstance(
            RepositoryViewModel5 submitAttempt, RecoverAttemptUseCase recoverAttempt,
            WordQueryUseCase submitMini, Context appContext) {
        return new PracticeViewModel(submitAttempt, recoverAttempt, submitMini, appContext);
    }
}
