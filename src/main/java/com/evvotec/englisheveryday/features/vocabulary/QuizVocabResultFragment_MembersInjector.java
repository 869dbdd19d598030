package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.gh8;
import unnamed.hia;
import unnamed.AppPreferenceStore;
import unnamed.VocabQuizResultFragment;

/**
 * Fills the app preference store field of a VocabQuizResultFragment.
 */
public final class QuizVocabResultFragment_MembersInjector implements gh8 {
    private final hia appPrefsProvider;

    private QuizVocabResultFragment_MembersInjector(hia appPrefsProvider) {
        this.appPrefsProvider = appPrefsProvider;
    }

    public static gh8 create(hia appPrefsProvider) {
        return new QuizVocabResultFragment_MembersInjector(appPrefsProvider);
    }

    public void injectMembers(Object instance) {
        // Throws ClassCastException for any other instance type.
        injectMembers((VocabQuizResultFragment)instance);
    }

    public void injectMembers(VocabQuizResultFragment instance) {
        // One get() per injection.
        injectAppPrefs(instance, (AppPreferenceStore)appPrefsProvider.get());
    }

    public static void injectAppPrefs(VocabQuizResultFragment instance,
            AppPreferenceStore appPrefs) {
        instance.appPrefs = appPrefs;
    }
}
