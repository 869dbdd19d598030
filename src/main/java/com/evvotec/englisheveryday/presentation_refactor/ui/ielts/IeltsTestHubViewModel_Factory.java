package com.evvotec.englisheveryday.presentation_refactor.ui.ielts;

import unnamed.GetAttemptUseCase;
import unnamed.SettingsViewModel2;
import unnamed.TestAttemptViewModel2;
import unnamed.hia;

/**
 * get() and newInstance both produce a TestAttemptViewModel2 from two hia sources.
 */
public final class IeltsTestHubViewModel_Factory implements hia {
    private final hia getTestProvider;

    private final hia getAttemptProvider;

    @Override
    public TestAttemptViewModel2 get() {
        // SettingsViewModel2 comes first and GetAttemptUseCase second, matching the
        // TestAttemptViewModel2 constructor. A mismatched source throws ClassCastException.
        return newInstance((SettingsViewModel2) getTestProvider.get(), (GetAttemptUseCase) getAttemptProvider.get());
    }

    private IeltsTestHubViewModel_Factory(hia getTestProvider,
                                          hia getAttemptProvider) {
        this.getTestProvider = getTestProvider;
        this.getAttemptProvider = getAttemptProvider;
    }

    public static IeltsTestHubViewModel_Factory create(hia getTestProvider,
                                                                         hia getAttemptProvider) {
        return new IeltsTestHubViewModel_Factory(getTestProvider, getAttemptProvider);
    }

    public static TestAttemptViewModel2 newInstance(SettingsViewModel2 getTest,
                                                 GetAttemptUseCase getAttempt) {
        return new TestAttemptViewModel2(getTest, getAttempt);
    }
}
