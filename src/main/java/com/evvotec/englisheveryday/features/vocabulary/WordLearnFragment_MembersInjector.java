package com.evvotec.englisheveryday.features.vocabulary;

import domain.LuckySpinRepository;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the lucky-spin repository field of a WordLearnFragment (the session result counts the words learned towards
 * the lucky wheel's STUDY_10_WORDS mission); in the style of AccountSettingsFragment_MembersInjector.
 */
public final class WordLearnFragment_MembersInjector implements MembersInjector<WordLearnFragment> {
    private final Provider<LuckySpinRepository> luckyWheelProvider;

    public WordLearnFragment_MembersInjector(Provider<LuckySpinRepository> luckyWheelProvider) {
        this.luckyWheelProvider = luckyWheelProvider;
    }

    public static MembersInjector<WordLearnFragment> create(Provider<LuckySpinRepository> luckyWheelProvider) {
        return new WordLearnFragment_MembersInjector(luckyWheelProvider);
    }

    @Override
    public void injectMembers(WordLearnFragment instance) {
        injectLuckyWheel(instance, luckyWheelProvider.get());
    }

    public static void injectLuckyWheel(WordLearnFragment instance, LuckySpinRepository luckyWheel) {
        instance.luckyWheel = luckyWheel;
    }
}
