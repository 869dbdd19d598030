/*
 * Dagger members injector for AccountFragment. create wraps a provider, and injectMembers asks
 * that provider for a DataHolder and writes it into the fragment's sharePurchaseRepository field.
 */
package com.evvotec.englisheveryday.features.account;

import unnamed.AccountFragment;
import unnamed.DataHolder;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the shared purchase repository field of an AccountFragment.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
    private final Provider<DataHolder> sharePurchaseRepositoryProvider;

    public AccountFragment_MembersInjector(Provider<DataHolder> sharePurchaseRepositoryProvider) {
        this.sharePurchaseRepositoryProvider = sharePurchaseRepositoryProvider;
    }

    public static MembersInjector<AccountFragment> create(Provider<DataHolder> sharePurchaseRepositoryProvider) {
        return new AccountFragment_MembersInjector(sharePurchaseRepositoryProvider);
    }

    @Override
    public void injectMembers(AccountFragment instance) {
        // Calls get() on each injection, so whether fragments share one instance depends on the
        // provider's scope, not on this class.
        injectSharePurchaseRepository(instance, sharePurchaseRepositoryProvider.get());
    }

    public static void injectSharePurchaseRepository(AccountFragment instance, DataHolder sharePurchaseRepository) {
        instance.sharePurchaseRepository = sharePurchaseRepository;
    }
}
