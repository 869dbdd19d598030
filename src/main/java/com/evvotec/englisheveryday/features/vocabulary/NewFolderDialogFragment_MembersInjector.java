package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.gh8;
import unnamed.hia;
import unnamed.VocabFolderRepository2;
import unnamed.BackStackFragment;

/**
 * Fills the folder repository field of a BackStackFragment.
 */
public final class NewFolderDialogFragment_MembersInjector implements gh8 {
    private final hia folderRepositoryProvider;

    private NewFolderDialogFragment_MembersInjector(hia folderRepositoryProvider) {
        this.folderRepositoryProvider = folderRepositoryProvider;
    }

    public static gh8 create(hia folderRepositoryProvider) {
        return new NewFolderDialogFragment_MembersInjector(folderRepositoryProvider);
    }

    public void injectMembers(Object instance) {
        // Throws ClassCastException unless the instance is a BackStackFragment.
        injectMembers((BackStackFragment)instance);
    }

    public void injectMembers(BackStackFragment instance) {
        // One get() per injection. Sharing depends on the provider.
        injectFolderRepository(instance, (VocabFolderRepository2)folderRepositoryProvider.get());
    }

    public static void injectFolderRepository(BackStackFragment instance,
            VocabFolderRepository2 folderRepository) {
        instance.folderRepository = folderRepository;
    }
}
