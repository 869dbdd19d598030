/*
 * Sets the folderRepository field on a BackStackFragment from one Provider. create wraps it, and
 * each injectMembers call takes a value from the provider and casts it to VocabFolderRepository2.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.VocabFolderRepository2;
import unnamed.BackStackFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NewFolderDialogFragment_MembersInjector implements MembersInjector {
    private final Provider folderRepositoryProvider;

    private NewFolderDialogFragment_MembersInjector(Provider folderRepositoryProvider) {
        this.folderRepositoryProvider = folderRepositoryProvider;
    }

    public static MembersInjector create(Provider folderRepositoryProvider) {
        return new NewFolderDialogFragment_MembersInjector(folderRepositoryProvider);
    }

    /**
     * Casts the untyped instance, so anything that is not a BackStackFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((BackStackFragment)instance);
    }

    public void injectMembers(BackStackFragment instance) {
        injectFolderRepository(instance, (VocabFolderRepository2)folderRepositoryProvider.get());
    }

    /**
     * Assigns the field directly, with no null check.
     */
    public static void injectFolderRepository(BackStackFragment instance,
            VocabFolderRepository2 folderRepository) {
        instance.folderRepository = folderRepository;
    }
}
