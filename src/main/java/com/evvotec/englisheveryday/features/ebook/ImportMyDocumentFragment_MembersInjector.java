/*
 * Fills the two highlight fields of an ImportDocumentFragment for Dagger. create keeps the
 * providers, and injectMembers takes a value from each and assigns it through the static methods,
 * highlightUseCase first and deleteHighlightUseCase second. The static method names keep the Push
 * prefix while the target fields are highlightUseCase and deleteHighlightUseCase.
 */
package com.evvotec.englisheveryday.features.ebook;

import unnamed.HighlightRepoMapper;
import unnamed.ImportDocumentFragment;
import dagger.MembersInjector;
import unnamed.PushHighlightUseCase;
import javax.inject.Provider;

public final class ImportMyDocumentFragment_MembersInjector implements MembersInjector<ImportDocumentFragment> {
  private final Provider<PushHighlightUseCase> pushHighlightUseCaseProvider;

  private final Provider<HighlightRepoMapper> pushDeleteHighlightUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private ImportMyDocumentFragment_MembersInjector(
      Provider<PushHighlightUseCase> pushHighlightUseCaseProvider,
      Provider<HighlightRepoMapper> pushDeleteHighlightUseCaseProvider) {
    this.pushHighlightUseCaseProvider = pushHighlightUseCaseProvider;
    this.pushDeleteHighlightUseCaseProvider = pushDeleteHighlightUseCaseProvider;
  }

  public static MembersInjector<ImportDocumentFragment> create(
      Provider<PushHighlightUseCase> pushHighlightUseCaseProvider,
      Provider<HighlightRepoMapper> pushDeleteHighlightUseCaseProvider) {
    return new ImportMyDocumentFragment_MembersInjector(pushHighlightUseCaseProvider, pushDeleteHighlightUseCaseProvider);
  }

  @Override
  public void injectMembers(ImportDocumentFragment instance) {
    // Provider.get runs on each injection, so a shared or a fresh object depends on the binding.
    injectPushHighlightUseCase(instance, pushHighlightUseCaseProvider.get());
    injectPushDeleteHighlightUseCase(instance, pushDeleteHighlightUseCaseProvider.get());
  }

  public static void injectPushDeleteHighlightUseCase(ImportDocumentFragment instance,
      HighlightRepoMapper deleteHighlightUseCase) {
    // Assigned directly from another package, so the fragment's field has to remain public.
    instance.deleteHighlightUseCase = deleteHighlightUseCase;
  }

  public static void injectPushHighlightUseCase(ImportDocumentFragment instance,
      PushHighlightUseCase highlightUseCase) {
    instance.highlightUseCase = highlightUseCase;
  }
}
