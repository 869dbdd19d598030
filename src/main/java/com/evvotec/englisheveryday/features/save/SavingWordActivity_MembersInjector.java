/*
 * Sets the two injected fields of SavingWordActivity. Each static inject method assigns one field,
 * and Hilt_SavingWordActivity calls them directly. An instance built by create holds two
 * providers, and injectMembers pulls a value from each and assigns both. The Object overload casts
 * and delegates, so any argument that is not a SavingWordActivity throws ClassCastException.
 */
package com.evvotec.englisheveryday.features.save;

import unnamed.FolderDao;
import unnamed.GetGoogleImagesUseCase;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SavingWordActivity_MembersInjector implements MembersInjector {
    private final Provider getGoogleImagesUseCaseProvider;

    private final Provider folderDaoProvider;

    private SavingWordActivity_MembersInjector(Provider provider,
                                               Provider provider2
    ) {
        this.getGoogleImagesUseCaseProvider = provider;
        this.folderDaoProvider = provider2;
    }

    /**
     * The providers are kept in the order given: the first supplies the use case, the second the
     * DAO.
     */
    public static MembersInjector create(Provider provider,
                             Provider provider2
    ) {
        return new SavingWordActivity_MembersInjector(provider, provider2);
    }

    public static void injectGetGoogleImagesUseCase(SavingWordActivity instance,
                                                    GetGoogleImagesUseCase useCase2) {
        instance.getGoogleImagesUseCase = useCase2;
    }

    public static void injectFolderDao(SavingWordActivity instance,
                                       FolderDao folderDao) {
        instance.folderDao = folderDao;
    }

    /**
     * The use case is assigned before the folder DAO, and each call asks both providers again.
     */
    public void injectMembers(SavingWordActivity instance) {
        injectGetGoogleImagesUseCase(instance,
                (GetGoogleImagesUseCase) getGoogleImagesUseCaseProvider.get());
        injectFolderDao(instance,
                (FolderDao) folderDaoProvider.get());
    }

    public void injectMembers(Object instance) {
        injectMembers((SavingWordActivity) instance);
    }
}
