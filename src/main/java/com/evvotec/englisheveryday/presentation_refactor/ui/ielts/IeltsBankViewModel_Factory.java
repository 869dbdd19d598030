/*
 * create() captures two Providers. get() casts their values to RepositoryViewModel4 and
 * SettingsViewModel2 and hands them to newInstance. Callers with ready values can call newInstance
 * without the Providers.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts;

import unnamed.SkillTestViewModel;
import unnamed.SettingsViewModel2;
import unnamed.RepositoryViewModel4;
import javax.inject.Provider;

/**
 * Builds a SkillTestViewModel from two Provider sources and reads both on every get().
 */
public final class IeltsBankViewModel_Factory implements Provider {
    /**
     * Must yield a RepositoryViewModel4, which becomes the first constructor argument.
     */
    private final Provider getTestsProvider;

    /**
     * Must yield a SettingsViewModel2, which becomes the second constructor argument.
     */
    private final Provider getTestProvider;

    @Override
    public SkillTestViewModel get() {
        // Each call builds a new SkillTestViewModel. A Provider value of the wrong type throws
        // ClassCastException.
        return newInstance((RepositoryViewModel4) getTestsProvider.get(), (SettingsViewModel2) getTestProvider.get());
    }

    private IeltsBankViewModel_Factory(Provider getTestsProvider,
                                       Provider getTestProvider) {
        this.getTestsProvider = getTestsProvider;
        this.getTestProvider = getTestProvider;
    }

    public static IeltsBankViewModel_Factory create(Provider getTestsProvider,
                                                                      Provider getTestProvider) {
        return new IeltsBankViewModel_Factory(getTestsProvider, getTestProvider);
    }

    public static SkillTestViewModel newInstance(RepositoryViewModel4 getTests,
                                                 SettingsViewModel2 getTest) {
        return new SkillTestViewModel(getTests, getTest);
    }
}
