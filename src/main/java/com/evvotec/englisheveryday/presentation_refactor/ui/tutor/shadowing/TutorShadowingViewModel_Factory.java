package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing;

import android.content.Context;

import unnamed.Provider3;
import unnamed.RetrofitImpl;
import unnamed.SessionRepository2;
import unnamed.SpeechHandler;
import unnamed.TutorShadowingViewModel;

/**
 * Dependencies are resolved on every get(), so each call builds a new TutorShadowingViewModel.
 */
public final class TutorShadowingViewModel_Factory implements Provider3 {
   private final Provider3 repositoryProvider;
   private final Provider3 tutorRepositoryProvider;
   private final Provider3 appContextProvider;
   private final Provider3 retrofitProvider;

   @Override
   public TutorShadowingViewModel get() {
      // Providers must yield these types in this order; a mismatched binding fails with
      // ClassCastException here, not at create().
      return newInstance((SessionRepository2)this.repositoryProvider.get(), (SpeechHandler)this.tutorRepositoryProvider.get(), (Context)this.appContextProvider.get(), (RetrofitImpl)this.retrofitProvider.get());
   }

   private TutorShadowingViewModel_Factory(Provider3 repositoryProvider, Provider3 tutorRepositoryProvider, Provider3 appContextProvider, Provider3 retrofitProvider) {
      this.repositoryProvider = repositoryProvider;
      this.tutorRepositoryProvider = tutorRepositoryProvider;
      this.appContextProvider = appContextProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static TutorShadowingViewModel_Factory create(Provider3 repositoryProvider, Provider3 tutorRepositoryProvider, Provider3 appContextProvider, Provider3 retrofitProvider) {
      return new TutorShadowingViewModel_Factory(repositoryProvider, tutorRepositoryProvider, appContextProvider, retrofitProvider);
   }

   /**
    * Builds directly from ready instances, skipping the providers.
    */
   public static TutorShadowingViewModel newInstance(SessionRepository2 repository, SpeechHandler tutorRepository, Context appContext, RetrofitImpl retrofit) {
      return new TutorShadowingViewModel(repository, tutorRepository, appContext, retrofit);
   }
}
