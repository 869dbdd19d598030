/*
 * Supplies CampaignRepositoryImpl objects. create() stores a single provider, and each get()
 * resolves it, casts it to CampaignBannerApi and passes it to the constructor through
 * newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.CampaignBannerApi;
import unnamed.CampaignRepositoryImpl;
import javax.inject.Provider;

public final class CampaignRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  private CampaignRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // A new repository is built on every call; a provider of the wrong type fails here with a
    // ClassCastException.
    return newInstance((CampaignBannerApi) apiProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(Provider apiProvider) {
    return new CampaignRepositoryImpl_Factory(apiProvider);
  }

  public static CampaignRepositoryImpl newInstance(CampaignBannerApi api) {
    return new CampaignRepositoryImpl(api);
  }
}
