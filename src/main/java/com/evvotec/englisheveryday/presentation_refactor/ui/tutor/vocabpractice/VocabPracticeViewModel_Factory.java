/*
 * Dagger provider for the vocab practice screen. Each get call resolves a TutorEntryPoint,
 * SpeechHandler, Context and Retrofit from the four stored providers and builds a new
 * SettingsViewModel through newInstance. No instance is kept between calls.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice;

import android.content.Context;

import unnamed.SettingsViewModel;
import unnamed.SpeechHandler;
import unnamed.TutorEntryPoint;
import javax.inject.Provider;

public final class VocabPracticeViewModel_Factory implements Provider {
   private final Provider repositoryProvider;
   private final Provider tutorRepositoryProvider;
   private final Provider appContextProvider;
   private final Provider retrofitProvider;

   @Override
   public SettingsViewModel get() {
      // Raw providers mean each cast is checked only at run time; a mismatched binding throws
      // ClassCastException on get.
      return newInstance((TutorEntryPoint)this.repositoryProvider.get(), (SpeechHandler)this.tutorRepositoryProvider.get(), (Context)this.appContextProvider.get(), (retrofit2.Retrofit)this.retrofitProvider.get());
   }

   private VocabPracticeViewModel_Factory(Provider repositoryProvider, Provider tutorRepositoryProvider, Provider appContextProvider, Provider retrofitProvider) {
      this.repositoryProvider = repositoryProvider;
      this.tutorRepositoryProvider = tutorRepositoryProvider;
      this.appContextProvider = appContextProvider;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Arguments are stored as given, in the order the casts in get expect them.
    */
   public static VocabPracticeViewModel_Factory create(Provider repositoryProvider, Provider tutorRepositoryProvider, Provider appContextProvider, Provider retrofitProvider) {
      return new VocabPracticeViewModel_Factory(repositoryProvider, tutorRepositoryProvider, appContextProvider, retrofitProvider);
   }

   public static SettingsViewModel newInstance(TutorEntryPoint repository, SpeechHandler tutorRepository, Context appContext, retrofit2.Retrofit retrofit) {
      return new SettingsViewModel(repository, tutorRepository, appContext, retrofit);
   }
}
