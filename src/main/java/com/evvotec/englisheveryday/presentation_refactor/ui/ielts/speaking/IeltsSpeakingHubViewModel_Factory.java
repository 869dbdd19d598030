/*
 * Produces IeltsSkillHubViewModel objects from four providers. get() takes one value from each and
 * casts them to TestResultViewModel, RepositoryViewModel19, ErrorReporter and
 * RepositoryViewModel18. newInstance forwards them in that order to the constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import unnamed.TestResultViewModel;
import unnamed.ErrorReporter;
import unnamed.IeltsSkillHubViewModel;
import unnamed.RepositoryViewModel18;
import unnamed.RepositoryViewModel19;
import javax.inject.Provider;

public final class IeltsSpeakingHubViewModel_Factory implements Provider {
  private final Provider getTestProvider;

  private final Provider startSessionProvider;

  /**
   * Cast to ErrorReporter, the type IeltsSpeakingAbandonQueue_Factory.get returns, so that factory
   * can serve as this provider.
   */
  private final Provider abandonQueueProvider;

  private final Provider abandonV2Provider;

  private IeltsSpeakingHubViewModel_Factory(Provider getTestProvider,
      Provider startSessionProvider,
      Provider abandonQueueProvider,
      Provider abandonV2Provider) {
    this.getTestProvider = getTestProvider;
    this.startSessionProvider = startSessionProvider;
    this.abandonQueueProvider = abandonQueueProvider;
    this.abandonV2Provider = abandonV2Provider;
  }

  @Override
  public IeltsSkillHubViewModel get() {
    // Providers run left to right. If one throws or returns a value of the wrong type, the later
    // providers are not called and no view model is built. A null value passes each cast unchanged
    // and reaches the constructor.
    return newInstance((TestResultViewModel) getTestProvider.get(), (RepositoryViewModel19) startSessionProvider.get(), (ErrorReporter) abandonQueueProvider.get(), (RepositoryViewModel18) abandonV2Provider.get());
  }

  public static IeltsSpeakingHubViewModel_Factory create(Provider getTestProvider,
      Provider startSessionProvider,
      Provider abandonQueueProvider,
      Provider abandonV2Provider) {
    return new IeltsSpeakingHubViewModel_Factory(getTestProvider, startSessionProvider, abandonQueueProvider, abandonV2Provider);
  }

  public static IeltsSkillHubViewModel newInstance(TestResultViewModel getTest,
      RepositoryViewModel19 startSession, ErrorReporter abandonQueue,
      RepositoryViewModel18 abandonV2) {
    return new IeltsSkillHubViewModel(getTest, startSession, abandonQueue, abandonV2);
  }
}
