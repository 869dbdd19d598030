/*
 * Supplies PurchaseViewModel objects to any caller that holds this class as a javax.inject
 * Provider. A factory comes only from the static create, which stores 21 raw providers. Later, get
 * pulls one object from each provider, casts it to the type newInstance expects and passes it on,
 * and newInstance calls the PurchaseViewModel constructor. The factory keeps no state beyond the
 * stored providers, so one factory can build any number of view models. Each one is made from
 * whatever the providers return at that moment. Position in the argument lists is the only thing
 * that ties each provider to its parameter.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase;

import unnamed.AppConfigRepository;
import unnamed.AppPreferenceStore;
import unnamed.AcknowledgePurchaseUseCase;
import unnamed.BillingViewModel;
import unnamed.CheckAlreadyPurchasedUseCase;
import unnamed.ConnectBillingUseCase;
import unnamed.DataHolder;
import unnamed.DefaultInit;
import unnamed.FetchUserMeUseCase;
import unnamed.GetAffiliateCodePackageUseCase;
import unnamed.GetBankOrderStatusUseCase;
import unnamed.GetTransactionQrUseCase;
import unnamed.KolReviewViewModel;
import unnamed.LaunchPurchaseUseCase;
import unnamed.ObserveBillingUpdatesUseCase;
import unnamed.ObservePurchaseUpdatesUseCase;
import unnamed.PackageMapper2;
import unnamed.PurchasePackageUseCase;
import unnamed.PurchasePackageViewModel;
import unnamed.PurchasePackageViewModel2;
import unnamed.PurchaseViewModel;
import unnamed.QueryProductsUseCase;
import javax.inject.Provider;

/**
 * Builds PurchaseViewModel from 21 Provider providers held for the factory's lifetime. Nothing is
 * resolved until get runs, so creating the factory only stores references.
 */
public final class PurchaseViewModel_Factory implements Provider {
  /**
   * The 21 fields below are final, set once by the constructor and read only by get. Each holds a
   * raw Provider, so the type it yields is checked only by the matching cast in get, never when
   * the factory is made.
   */
  private final Provider getPurchasePackageUseCaseProvider;

  private final Provider getTransactionQrUseCaseProvider;

  private final Provider getBankOrderStatusUseCaseProvider;

  private final Provider getUpgradeSocialProofUseCaseProvider;

  private final Provider connectBillingUseCaseProvider;

  private final Provider queryProductsUseCaseProvider;

  private final Provider kolReviewUseCaseProvider;

  private final Provider launchPurchaseUseCaseProvider;

  private final Provider restorePurchasesUseCaseProvider;

  private final Provider purchaseToSystemUseCaseProvider;

  private final Provider observePurchaseUpdatesUseCaseProvider;

  private final Provider getAffiliateCodePackageUseCaseProvider;

  private final Provider observeBillingUpdatesUseCaseProvider;

  private final Provider checkAlreadyPurchasedUseCaseProvider;

  private final Provider transactionItemMapperProvider;

  private final Provider transactionQrItemMapperProvider;

  private final Provider repositoryProvider;

  private final Provider appPrefsProvider;

  private final Provider fetchUserMeUseCaseProvider;

  private final Provider appConfigRepoProvider;

  private final Provider acknowledgePurchaseUseCaseProvider;

  /**
   * All 21 parameters share the type Provider, so the compiler cannot catch two swapped providers. The
   * order here, in create and in get must stay in step with the parameter order of newInstance.
   */
  private PurchaseViewModel_Factory(Provider getPurchasePackageUseCaseProvider,
      Provider getTransactionQrUseCaseProvider,
      Provider getBankOrderStatusUseCaseProvider,
      Provider getUpgradeSocialProofUseCaseProvider,
      Provider connectBillingUseCaseProvider,
      Provider queryProductsUseCaseProvider,
      Provider kolReviewUseCaseProvider,
      Provider launchPurchaseUseCaseProvider,
      Provider restorePurchasesUseCaseProvider,
      Provider purchaseToSystemUseCaseProvider,
      Provider observePurchaseUpdatesUseCaseProvider,
      Provider getAffiliateCodePackageUseCaseProvider,
      Provider observeBillingUpdatesUseCaseProvider,
      Provider checkAlreadyPurchasedUseCaseProvider,
      Provider transactionItemMapperProvider,
      Provider transactionQrItemMapperProvider,
      Provider repositoryProvider, Provider appPrefsProvider,
      Provider fetchUserMeUseCaseProvider,
      Provider appConfigRepoProvider,
      Provider acknowledgePurchaseUseCaseProvider) {
    // These are plain assignments with no null checks. A null provider is accepted here and only
    // fails, with a NullPointerException, when get calls it.
    this.getPurchasePackageUseCaseProvider = getPurchasePackageUseCaseProvider;
    this.getTransactionQrUseCaseProvider = getTransactionQrUseCaseProvider;
    this.getBankOrderStatusUseCaseProvider = getBankOrderStatusUseCaseProvider;
    this.getUpgradeSocialProofUseCaseProvider = getUpgradeSocialProofUseCaseProvider;
    this.connectBillingUseCaseProvider = connectBillingUseCaseProvider;
    this.queryProductsUseCaseProvider = queryProductsUseCaseProvider;
    this.kolReviewUseCaseProvider = kolReviewUseCaseProvider;
    this.launchPurchaseUseCaseProvider = launchPurchaseUseCaseProvider;
    this.restorePurchasesUseCaseProvider = restorePurchasesUseCaseProvider;
    this.purchaseToSystemUseCaseProvider = purchaseToSystemUseCaseProvider;
    this.observePurchaseUpdatesUseCaseProvider = observePurchaseUpdatesUseCaseProvider;
    this.getAffiliateCodePackageUseCaseProvider = getAffiliateCodePackageUseCaseProvider;
    this.observeBillingUpdatesUseCaseProvider = observeBillingUpdatesUseCaseProvider;
    this.checkAlreadyPurchasedUseCaseProvider = checkAlreadyPurchasedUseCaseProvider;
    this.transactionItemMapperProvider = transactionItemMapperProvider;
    this.transactionQrItemMapperProvider = transactionQrItemMapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.fetchUserMeUseCaseProvider = fetchUserMeUseCaseProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.acknowledgePurchaseUseCaseProvider = acknowledgePurchaseUseCaseProvider;
  }

  /**
   * This satisfies the Provider contract, so code that only knows the interface still receives a
   * fully built view model from here.
   */
  @Override
  public PurchaseViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, or its result fails its cast with a ClassCastException, the later providers are
    // never called and no view model is built. Every call asks all providers again, so whether two
    // view models share a dependency depends on that provider, not on this factory.
    return newInstance((PurchasePackageViewModel) getPurchasePackageUseCaseProvider.get(), (GetTransactionQrUseCase) getTransactionQrUseCaseProvider.get(), (GetBankOrderStatusUseCase) getBankOrderStatusUseCaseProvider.get(), (PurchasePackageViewModel2) getUpgradeSocialProofUseCaseProvider.get(), (ConnectBillingUseCase) connectBillingUseCaseProvider.get(), (QueryProductsUseCase) queryProductsUseCaseProvider.get(), (KolReviewViewModel) kolReviewUseCaseProvider.get(), (LaunchPurchaseUseCase) launchPurchaseUseCaseProvider.get(), (BillingViewModel) restorePurchasesUseCaseProvider.get(), (PurchasePackageUseCase) purchaseToSystemUseCaseProvider.get(), (ObservePurchaseUpdatesUseCase) observePurchaseUpdatesUseCaseProvider.get(), (GetAffiliateCodePackageUseCase) getAffiliateCodePackageUseCaseProvider.get(), (ObserveBillingUpdatesUseCase) observeBillingUpdatesUseCaseProvider.get(), (CheckAlreadyPurchasedUseCase) checkAlreadyPurchasedUseCaseProvider.get(), (PackageMapper2) transactionItemMapperProvider.get(), (DefaultInit) transactionQrItemMapperProvider.get(), (DataHolder) repositoryProvider.get(), (AppPreferenceStore) appPrefsProvider.get(), (FetchUserMeUseCase) fetchUserMeUseCaseProvider.get(), (AppConfigRepository) appConfigRepoProvider.get(), (AcknowledgePurchaseUseCase) acknowledgePurchaseUseCaseProvider.get());
  }

  /**
   * This is the only way to get a factory, since the constructor is private. It forwards the
   * providers unchanged and calls none of them, so creating a factory cannot fail because of a
   * dependency. For example, swapping connectBillingUseCaseProvider and
   * queryProductsUseCaseProvider here still compiles and only fails later, at the casts in get.
   */
  public static PurchaseViewModel_Factory create(
      Provider getPurchasePackageUseCaseProvider,
      Provider getTransactionQrUseCaseProvider,
      Provider getBankOrderStatusUseCaseProvider,
      Provider getUpgradeSocialProofUseCaseProvider,
      Provider connectBillingUseCaseProvider,
      Provider queryProductsUseCaseProvider,
      Provider kolReviewUseCaseProvider,
      Provider launchPurchaseUseCaseProvider,
      Provider restorePurchasesUseCaseProvider,
      Provider purchaseToSystemUseCaseProvider,
      Provider observePurchaseUpdatesUseCaseProvider,
      Provider getAffiliateCodePackageUseCaseProvider,
      Provider observeBillingUpdatesUseCaseProvider,
      Provider checkAlreadyPurchasedUseCaseProvider,
      Provider transactionItemMapperProvider,
      Provider transactionQrItemMapperProvider,
      Provider repositoryProvider, Provider appPrefsProvider,
      Provider fetchUserMeUseCaseProvider,
      Provider appConfigRepoProvider,
      Provider acknowledgePurchaseUseCaseProvider) {
    return new PurchaseViewModel_Factory(getPurchasePackageUseCaseProvider, getTransactionQrUseCaseProvider, getBankOrderStatusUseCaseProvider, getUpgradeSocialProofUseCaseProvider, connectBillingUseCaseProvider, queryProductsUseCaseProvider, kolReviewUseCaseProvider, launchPurchaseUseCaseProvider, restorePurchasesUseCaseProvider, purchaseToSystemUseCaseProvider, observePurchaseUpdatesUseCaseProvider, getAffiliateCodePackageUseCaseProvider, observeBillingUpdatesUseCaseProvider, checkAlreadyPurchasedUseCaseProvider, transactionItemMapperProvider, transactionQrItemMapperProvider, repositoryProvider, appPrefsProvider, fetchUserMeUseCaseProvider, appConfigRepoProvider, acknowledgePurchaseUseCaseProvider);
  }

  /**
   * Builds the view model straight from already resolved objects, without any provider. Because
   * get also funnels through here, both routes build PurchaseViewModel with the same argument
   * order.
   */
  public static PurchaseViewModel newInstance(PurchasePackageViewModel getPurchasePackageUseCase,
      GetTransactionQrUseCase getTransactionQrUseCase,
      GetBankOrderStatusUseCase getBankOrderStatusUseCase,
      PurchasePackageViewModel2 getUpgradeSocialProofUseCase,
      ConnectBillingUseCase connectBillingUseCase, QueryProductsUseCase queryProductsUseCase,
      KolReviewViewModel kolReviewUseCase, LaunchPurchaseUseCase launchPurchaseUseCase,
      BillingViewModel restorePurchasesUseCase, PurchasePackageUseCase purchaseToSystemUseCase,
      ObservePurchaseUpdatesUseCase observePurchaseUpdatesUseCase,
      GetAffiliateCodePackageUseCase getAffiliateCodePackageUseCase,
      ObserveBillingUpdatesUseCase observeBillingUpdatesUseCase,
      CheckAlreadyPurchasedUseCase checkAlreadyPurchasedUseCase,
      PackageMapper2 transactionItemMapper, DefaultInit transactionQrItemMapper,
      DataHolder repository, AppPreferenceStore appPrefs, FetchUserMeUseCase fetchUserMeUseCase,
      AppConfigRepository appConfigRepo, AcknowledgePurchaseUseCase acknowledgePurchaseUseCase) {
    // This always makes a new instance. Nothing is cached here or in get, so two calls give two
    // distinct view models even with identical arguments.
    return new PurchaseViewModel(getPurchasePackageUseCase, getTransactionQrUseCase, getBankOrderStatusUseCase, getUpgradeSocialProofUseCase, connectBillingUseCase, queryProductsUseCase, kolReviewUseCase, launchPurchaseUseCase, restorePurchasesUseCase, purchaseToSystemUseCase, observePurchaseUpdatesUseCase, getAffiliateCodePackageUseCase, observeBillingUpdatesUseCase, checkAlreadyPurchasedUseCase, transactionItemMapper, transactionQrItemMapper, repository, appPrefs, fetchUserMeUseCase, appConfigRepo, acknowledgePurchaseUseCase);
  }
}
