/*
 * Sets HostActivity's popupManager and unsentPurchaseSync fields. create() stores two raw
 * Providers, and injectMembers reads each one and assigns the value through the static inject
 * helpers. Callers that already hold the values can call those helpers directly.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import unnamed.CampaignPopupManager;
import unnamed.PurchaseManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the two injected fields of a HostActivity, calling get() on each Provider once per injection.
 */
public final class HostActivity_MembersInjector implements MembersInjector {
    /**
     * Must yield a CampaignPopupManager, or the cast in injectMembers throws ClassCastException.
     */
    private final Provider popupManagerProvider;

    /**
     * Must yield a PurchaseManager, which is assigned to unsentPurchaseSync.
     */
    private final Provider unsentPurchaseSyncProvider;

    public void injectMembers(Object instance) {
        // Untyped entry point required by MembersInjector. Any argument that is not a HostActivity
        // throws ClassCastException here.
        injectMembers((HostActivity) instance);
    }

    private HostActivity_MembersInjector(Provider popupManagerProvider,
                                         Provider unsentPurchaseSyncProvider) {
        this.popupManagerProvider = popupManagerProvider;
        this.unsentPurchaseSyncProvider = unsentPurchaseSyncProvider;
    }

    public static MembersInjector create(Provider popupManagerProvider,
                                                                  Provider unsentPurchaseSyncProvider) {
        return new HostActivity_MembersInjector(popupManagerProvider, unsentPurchaseSyncProvider);
    }

    public void injectMembers(HostActivity instance) {
        // The popup manager is assigned first. If its get() throws, neither field is set.
        injectPopupManager(instance, (CampaignPopupManager) popupManagerProvider.get());
        injectUnsentPurchaseSync(instance, (PurchaseManager) unsentPurchaseSyncProvider.get());
    }

    public static void injectPopupManager(HostActivity instance,
                                          CampaignPopupManager popupManager) {
        // Writes the field directly, so the field must be reachable from this package.
        instance.popupManager = popupManager;
    }

    public static void injectUnsentPurchaseSync(HostActivity instance,
                                                PurchaseManager unsentPurchaseSync) {
        instance.unsentPurchaseSync = unsentPurchaseSync;
    }
}
