/*
 * create() stores two Providers in order. get() reads both once per call, casts the values to
 * SettingsViewModel2 and GetAttemptUseCase, and passes them to newInstance.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts;

import unnamed.GetAttemptUseCase;
import unnamed.SettingsViewModel2;
import unnamed.TestAttemptViewModel2;
import javax.inject.Provider;

/**
 * get() and newInstance both produce a TestAttemptViewModel2 from two Provider sources.
 */
public final class IeltsTestHubViewModel_Factory implements Provider {
    /**
     * Must yield a SettingsViewModel2, or get() throws ClassCastException.
     */
    private final Provider getTestProvider;

    /**
     * Must yield a GetAttemptUseCase, which becomes the second constructor argument.
     */
    private final Provider getAttemptProvider;

    @Override
    public TestAttemptViewModel2 get() {
        return newInstance((SettingsViewModel2) getTestProvider.get(), (GetAttemptUseCase) getAttemptProvider.get());
    }

    private IeltsTestHubViewModel_Factory(Provider getTestProvider,
                                          Provider getAttemptProvider) {
        this.getTestProvider = getTestProvider;
        this.getAttemptProvider = getAttemptProvider;
    }

    /**
     * Both parameters are raw Provider, so swapping them still compiles but fails at the casts in
     * get().
     */
    public static IeltsTestHubViewModel_Factory create(Provider getTestProvider,
                                                                         Provider getAttemptProvider) {
        return new IeltsTestHubViewModel_Factory(getTestProvider, getAttemptProvider);
    }

    public static TestAttemptViewModel2 newInstance(SettingsViewModel2 getTest,
                                                 GetAttemptUseCase getAttempt) {
        return new TestAttemptViewModel2(getTest, getAttempt);
    }
}
