/*
 * Dagger members injector for AccountSettingsFragment. It keeps a provider of LuckySpinRepository,
 * and on injectMembers it stores one instance in the fragment's userInfoRepository field.
 */
package com.evvotec.englisheveryday.features.account;

import domain.LuckySpinRepository;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the lucky-spin repository field of an AccountSettingsFragment (its logout and delete reset the spin progress);
 * in the style of AccountFragment_MembersInjector beside it.
 */
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
    /**
     * Held as a Provider, so the repository is fetched when a fragment is injected rather than
     * when the injector is built.
     */
    private final Provider<LuckySpinRepository> userInfoRepositoryProvider;

    public AccountSettingsFragment_MembersInjector(Provider<LuckySpinRepository> userInfoRepositoryProvider) {
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    public static MembersInjector<AccountSettingsFragment> create(Provider<LuckySpinRepository> userInfoRepositoryProvider) {
        return new AccountSettingsFragment_MembersInjector(userInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(AccountSettingsFragment instance) {
        // Pulls from the provider each time a fragment is injected. The direct assignment below
        // needs the fragment's field to be visible from this package.
        injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    }

    public static void injectUserInfoRepository(AccountSettingsFragment instance, LuckySpinRepository userInfoRepository) {
        instance.userInfoRepository = userInfoRepository;
    }
}
