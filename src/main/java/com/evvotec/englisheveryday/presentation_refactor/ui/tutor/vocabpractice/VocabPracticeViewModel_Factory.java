package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice;

import android.content.Context;

import unnamed.Provider3;
import unnamed.RetrofitImpl;
import unnamed.SettingsViewModel;
import unnamed.SpeechHandler;
import unnamed.TutorEntryPoint;

/**
 * Dependencies are resolved on every get(), so each call builds a new SettingsViewModel.
 */
public final class VocabPracticeViewModel_Factory implements Provider3 {
   private final Provider3 repositoryProvider;
   private final Provider3 tutorRepositoryProvider;
   private final Provider3 appContextProvider;
   private final Provider3 retrofitProvider;

   @Override
   public SettingsViewModel get() {
      // Providers must yield these types in this order; a mismatched binding fails with
      // ClassCastException here, not at create().
      return newInstance((TutorEntryPoint)this.repositoryProvider.get(), (SpeechHandler)this.tutorRepositoryProvider.get(), (Context)this.appContextProvider.get(), (RetrofitImpl)this.retrofitProvider.get());
   }

   private VocabPracticeViewModel_Factory(Provider3 repositoryProvider, Provider3 tutorRepositoryProvider, Provider3 appContextProvider, Provider3 retrofitProvider) {
      this.repositoryProvider = repositoryProvider;
      this.tutorRepositoryProvider = tutorRepositoryProvider;
      this.appContextProvider = appContextProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static VocabPracticeViewModel_Factory create(Provider3 repositoryProvider, Provider3 tutorRepositoryProvider, Provider3 appContextProvider, Provider3 retrofitProvider) {
      return new VocabPracticeViewModel_Factory(repositoryProvider, tutorRepositoryProvider, appContextProvider, retrofitProvider);
   }

   /**
    * Builds directly from ready instances, skipping the providers.
    */
   public static SettingsViewModel newInstance(TutorEntryPoint repository, SpeechHandler tutorRepository, Context appContext, RetrofitImpl retrofit) {
      return new SettingsViewModel(repository, tutorRepository, appContext, retrofit);
   }
}
