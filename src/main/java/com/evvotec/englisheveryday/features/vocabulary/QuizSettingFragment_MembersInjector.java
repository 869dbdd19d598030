/*
 * Fills a QuizSettingFragment from the two Providers given to create. The first provider supplies
 * a LearningRepository, written to the fragment's repository field. The second supplies a
 * ViewHelper, written to its viewHelper field. Each injectMembers call gets one value from each
 * provider, in that order.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.ViewHelper;
import unnamed.QuizSettingFragment;
import unnamed.LearningRepository;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class QuizSettingFragment_MembersInjector implements MembersInjector {
    private final Provider getLearnSettingsUseCaseProvider;

    private final Provider saveLearnSettingsUseCaseProvider;

    private QuizSettingFragment_MembersInjector(Provider getLearnSettingsUseCaseProvider,
            Provider saveLearnSettingsUseCaseProvider) {
        this.getLearnSettingsUseCaseProvider = getLearnSettingsUseCaseProvider;
        this.saveLearnSettingsUseCaseProvider = saveLearnSettingsUseCaseProvider;
    }

    public static MembersInjector create(Provider getLearnSettingsUseCaseProvider,
            Provider saveLearnSettingsUseCaseProvider) {
        return new QuizSettingFragment_MembersInjector(getLearnSettingsUseCaseProvider, saveLearnSettingsUseCaseProvider);
    }

    /**
     * Interface entry point. Because of the cast, an argument that is not a QuizSettingFragment
     * throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((QuizSettingFragment)instance);
    }

    public void injectMembers(QuizSettingFragment instance) {
        injectGetLearnSettingsUseCase(instance, (LearningRepository)getLearnSettingsUseCaseProvider.get());
        injectSaveLearnSettingsUseCase(instance, (ViewHelper)saveLearnSettingsUseCaseProvider.get());
    }

    /**
     * Writes the given value to the fragment's repository field, with no null check.
     */
    public static void injectGetLearnSettingsUseCase(QuizSettingFragment instance,
            LearningRepository getLearnSettingsUseCase) {
        instance.repository = getLearnSettingsUseCase;
    }

    /**
     * Writes the given value to the fragment's viewHelper field.
     */
    public static void injectSaveLearnSettingsUseCase(QuizSettingFragment instance,
            ViewHelper saveLearnSettingsUseCase) {
        instance.viewHelper = saveLearnSettingsUseCase;
    }
}
