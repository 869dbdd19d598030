/*
 * Sets the appPrefs field of a VocabQuizResultFragment. create wraps one Provider, and each
 * injectMembers call gets a value from it and casts it to AppPreferenceStore.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.AppPreferenceStore;
import unnamed.VocabQuizResultFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class QuizVocabResultFragment_MembersInjector implements MembersInjector {
    private final Provider appPrefsProvider;

    private QuizVocabResultFragment_MembersInjector(Provider appPrefsProvider) {
        this.appPrefsProvider = appPrefsProvider;
    }

    public static MembersInjector create(Provider appPrefsProvider) {
        return new QuizVocabResultFragment_MembersInjector(appPrefsProvider);
    }

    /**
     * An argument that is not a VocabQuizResultFragment throws ClassCastException at the cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((VocabQuizResultFragment)instance);
    }

    public void injectMembers(VocabQuizResultFragment instance) {
        injectAppPrefs(instance, (AppPreferenceStore)appPrefsProvider.get());
    }

    /**
     * Static, so it can set the field without an injector instance.
     */
    public static void injectAppPrefs(VocabQuizResultFragment instance,
            AppPreferenceStore appPrefs) {
        instance.appPrefs = appPrefs;
    }
}
