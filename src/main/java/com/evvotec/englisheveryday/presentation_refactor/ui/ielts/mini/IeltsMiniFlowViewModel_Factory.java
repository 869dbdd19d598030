/*
 * Assembles a DrawSessionViewModel. create() stores eight raw Providers by position. Each get()
 * resolves them in field order, casts every value to the type of the matching newInstance
 * parameter, and builds a new view model. newInstance is the typed path for callers that already
 * hold all eight values.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mini;

import unnamed.AttemptViewModel;
import unnamed.DrawSessionViewModel;
import unnamed.GetWritingTestUseCase;
import unnamed.LoadTranslationUseCase;
import unnamed.RepositoryViewModel10;
import unnamed.RepositoryViewModel17;
import unnamed.SessionLookup;
import unnamed.SettingsViewModel2;
import unnamed.TestResultViewModel;
import javax.inject.Provider;

/**
 * get() produces a DrawSessionViewModel from eight Provider sources and reads all eight on every call.
 */
public final class IeltsMiniFlowViewModel_Factory implements Provider {
    /**
     * Cast to RepositoryViewModel10 and passed as the first constructor argument.
     */
    private final Provider drawProvider;

    /**
     * Cast to RepositoryViewModel17 and passed as the second argument.
     */
    private final Provider startProvider;

    /**
     * Cast to SessionLookup and passed as the third argument.
     */
    private final Provider getSessionProvider;

    /**
     * Cast to SettingsViewModel2 and passed as the fourth argument.
     */
    private final Provider getTestProvider;

    /**
     * Cast to GetWritingTestUseCase and passed as the fifth argument.
     */
    private final Provider getWritingTestProvider;

    /**
     * Cast to AttemptViewModel and passed as the sixth argument.
     */
    private final Provider getWritingAttemptProvider;

    /**
     * Cast to TestResultViewModel and passed as the seventh argument, whatever the field name
     * suggests.
     */
    private final Provider getSpeakingTestProvider;

    /**
     * Cast to LoadTranslationUseCase and passed as the eighth and last argument.
     */
    private final Provider getSpeakingSessionProvider;

    @Override
    public DrawSessionViewModel get() {
        // Values are resolved left to right. For example, if the fourth Provider throws, the first
        // three values are already fetched but unused, and no view model is built.
        return newInstance((RepositoryViewModel10) drawProvider.get(), (RepositoryViewModel17) startProvider.get(), (SessionLookup) getSessionProvider.get(), (SettingsViewModel2) getTestProvider.get(), (GetWritingTestUseCase) getWritingTestProvider.get(), (AttemptViewModel) getWritingAttemptProvider.get(), (TestResultViewModel) getSpeakingTestProvider.get(), (LoadTranslationUseCase) getSpeakingSessionProvider.get());
    }

    private IeltsMiniFlowViewModel_Factory(Provider drawProvider,
                                           Provider startProvider,
                                           Provider getSessionProvider,
                                           Provider getTestProvider,
                                           Provider getWritingTestProvider,
                                           Provider getWritingAttemptProvider,
                                           Provider getSpeakingTestProvider,
                                           Provider getSpeakingSessionProvider) {
        this.drawProvider = drawProvider;
        this.startProvider = startProvider;
        this.getSessionProvider = getSessionProvider;
        this.getTestProvider = getTestProvider;
        this.getWritingTestProvider = getWritingTestProvider;
        this.getWritingAttemptProvider = getWritingAttemptProvider;
        this.getSpeakingTestProvider = getSpeakingTestProvider;
        this.getSpeakingSessionProvider = getSpeakingSessionProvider;
    }

    /**
     * Parameter position decides which Provider lands in which field. Callers must use the same order
     * as the constructor and the casts in get().
     */
    public static IeltsMiniFlowViewModel_Factory create(Provider drawProvider,
                                                                          Provider startProvider, Provider getSessionProvider,
                                                                          Provider getTestProvider,
                                                                          Provider getWritingTestProvider,
                                                                          Provider getWritingAttemptProvider,
                                                                          Provider getSpeakingTestProvider,
                                                                          Provider getSpeakingSessionProvider) {
        return new IeltsMiniFlowViewModel_Factory(drawProvider, startProvider, getSessionProvider, getTestProvider, getWritingTestProvider, getWritingAttemptProvider, getSpeakingTestProvider, getSpeakingSessionProvider);
    }

    public static DrawSessionViewModel newInstance(
            RepositoryViewModel10 draw, RepositoryViewModel17 start,
            SessionLookup getSession, SettingsViewModel2 getTest,
            GetWritingTestUseCase getWritingTest, AttemptViewModel getWritingAttempt,
            TestResultViewModel getSpeakingTest, LoadTranslationUseCase getSpeakingSession) {
        // Arguments reach the constructor in the order received, with no null checks at this step.
        return new DrawSessionViewModel(draw, start, getSession, getTest, getWritingTest, getWritingAttempt, getSpeakingTest, getSpeakingSession);
    }
}
