/*
 * Fills two fields of a BookContainerFragment for Dagger. create keeps the providers, and
 * injectMembers gets one value from each and writes it through the static methods. The highlight
 * push field is set first, then the pushDeleteHighlightUseCase field. The
 * pushDeleteHighlightUseCase field is typed HighlightRepoMapper, as the provider is.
 */
package com.evvotec.englisheveryday.features.ebook;

import unnamed.BookContainerFragment;
import unnamed.HighlightRepoMapper;
import dagger.MembersInjector;
import unnamed.PushHighlightUseCase;
import javax.inject.Provider;

public final class BookContainerFragment_MembersInjector implements MembersInjector<BookContainerFragment> {
  private final Provider<PushHighlightUseCase> pushHighlightUseCaseProvider;

  private final Provider<HighlightRepoMapper> pushDeleteHighlightUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private BookContainerFragment_MembersInjector(
      Provider<PushHighlightUseCase> pushHighlightUseCaseProvider,
      Provider<HighlightRepoMapper> pushDeleteHighlightUseCaseProvider) {
    this.pushHighlightUseCaseProvider = pushHighlightUseCaseProvider;
    this.pushDeleteHighlightUseCaseProvider = pushDeleteHighlightUseCaseProvider;
  }

  public static MembersInjector<BookContainerFragment> create(
      Provider<PushHighlightUseCase> pushHighlightUseCaseProvider,
      Provider<HighlightRepoMapper> pushDeleteHighlightUseCaseProvider) {
    return new BookContainerFragment_MembersInjector(pushHighlightUseCaseProvider, pushDeleteHighlightUseCaseProvider);
  }

  @Override
  public void injectMembers(BookContainerFragment instance) {
    // Each injection calls Provider.get again; sharing between fragments depends on the binding of
    // each provider.
    injectPushHighlightUseCase(instance, pushHighlightUseCaseProvider.get());
    injectPushDeleteHighlightUseCase(instance, pushDeleteHighlightUseCaseProvider.get());
  }

  public static void injectPushDeleteHighlightUseCase(BookContainerFragment instance,
      HighlightRepoMapper pushDeleteHighlightUseCase) {
    // Direct assignment into a class of another package, so the field must stay public.
    instance.pushDeleteHighlightUseCase = pushDeleteHighlightUseCase;
  }

  public static void injectPushHighlightUseCase(BookContainerFragment instance,
      PushHighlightUseCase pushHighlightUseCase) {
    instance.pushHighlightUseCase = pushHighlightUseCase;
  }
}
