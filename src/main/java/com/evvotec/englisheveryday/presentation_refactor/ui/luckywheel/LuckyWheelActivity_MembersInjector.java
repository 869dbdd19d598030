/*
 * Sets the LuckySpinRepository field of a LuckyWheelActivity for Dagger. The provider given at
 * construction is asked for a repository on each injectMembers call. The static
 * injectLuckySpinRepository does the field write itself, so it can also be called directly with a
 * repository already in hand.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import domain.LuckySpinRepository;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the lucky-spin repository field of a LuckyWheelActivity (a mission's button switches the study tracking on); in the
 * style of AccountSettingsFragment_MembersInjector.
 */
public final class LuckyWheelActivity_MembersInjector implements MembersInjector<LuckyWheelActivity> {
    private final Provider<LuckySpinRepository> luckySpinRepositoryProvider;

    public LuckyWheelActivity_MembersInjector(Provider<LuckySpinRepository> luckySpinRepositoryProvider) {
        this.luckySpinRepositoryProvider = luckySpinRepositoryProvider;
    }

    public static MembersInjector<LuckyWheelActivity> create(Provider<LuckySpinRepository> luckySpinRepositoryProvider) {
        return new LuckyWheelActivity_MembersInjector(luckySpinRepositoryProvider);
    }

    @Override
    public void injectMembers(LuckyWheelActivity instance) {
        // get() is called on every injection; whether each call returns the same repository
        // depends on how the provider is bound.
        injectLuckySpinRepository(instance, luckySpinRepositoryProvider.get());
    }

    public static void injectLuckySpinRepository(LuckyWheelActivity instance, LuckySpinRepository luckySpinRepository) {
        instance.luckySpinRepository = luckySpinRepository;
    }
}
