/*
 * Sets the folderRepository field of an ImportVocabFragment from a single Provider. create wraps
 * the provider, and each injectMembers call gets a value from it and casts it to
 * VocabFolderRepository2.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.ImportVocabFragment;
import unnamed.VocabFolderRepository2;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ImportVocabFragment_MembersInjector implements MembersInjector {
    private final Provider folderRepositoryProvider;

    private ImportVocabFragment_MembersInjector(Provider folderRepositoryProvider) {
        this.folderRepositoryProvider = folderRepositoryProvider;
    }

    public static MembersInjector create(Provider folderRepositoryProvider) {
        return new ImportVocabFragment_MembersInjector(folderRepositoryProvider);
    }

    /**
     * Casts the untyped instance, so an argument that is not an ImportVocabFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ImportVocabFragment)instance);
    }

    public void injectMembers(ImportVocabFragment instance) {
        injectFolderRepository(instance, (VocabFolderRepository2)folderRepositoryProvider.get());
    }

    /**
     * Assigns the field directly and can be used without an injector instance.
     */
    public static void injectFolderRepository(ImportVocabFragment instance, VocabFolderRepository2 folderRepository) {
        instance.folderRepository = folderRepository;
    }
}
