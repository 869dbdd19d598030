package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.ViewHelper;
import unnamed.gh8;
import unnamed.hia;
import unnamed.QuizSettingFragment;
import unnamed.LearningRepository;

/**
 * The get-settings provider must yield a LearningRepository, stored in repository. The
 * save-settings provider must yield a ViewHelper, stored in viewHelper.
 */
public final class QuizSettingFragment_MembersInjector implements gh8 {
    private final hia getLearnSettingsUseCaseProvider;

    private final hia saveLearnSettingsUseCaseProvider;

    private QuizSettingFragment_MembersInjector(hia getLearnSettingsUseCaseProvider,
            hia saveLearnSettingsUseCaseProvider) {
        this.getLearnSettingsUseCaseProvider = getLearnSettingsUseCaseProvider;
        this.saveLearnSettingsUseCaseProvider = saveLearnSettingsUseCaseProvider;
    }

    public static gh8 create(hia getLearnSettingsUseCaseProvider,
            hia saveLearnSettingsUseCaseProvider) {
        return new QuizSettingFragment_MembersInjector(getLearnSettingsUseCaseProvider, saveLearnSettingsUseCaseProvider);
    }

    public void injectMembers(Object instance) {
        injectMembers((QuizSettingFragment)instance);
    }

    /**
     * The repository is set first, then viewHelper. A provider yielding another type fails with
     * ClassCastException.
     */
    public void injectMembers(QuizSettingFragment instance) {
        injectGetLearnSettingsUseCase(instance, (LearningRepository)getLearnSettingsUseCaseProvider.get());
        injectSaveLearnSettingsUseCase(instance, (ViewHelper)saveLearnSettingsUseCaseProvider.get());
    }

    /**
     * Writes the repository field, whatever the parameter name suggests.
     */
    public static void injectGetLearnSettingsUseCase(QuizSettingFragment instance,
            LearningRepository getLearnSettingsUseCase) {
        instance.repository = getLearnSettingsUseCase;
    }

    /**
     * Writes the viewHelper field.
     */
    public static void injectSaveLearnSettingsUseCase(QuizSettingFragment instance,
            ViewHelper saveLearnSettingsUseCase) {
        instance.viewHelper = saveLearnSettingsUseCase;
    }
}
