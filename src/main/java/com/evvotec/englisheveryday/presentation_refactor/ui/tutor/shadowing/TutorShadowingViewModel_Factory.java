/*
 * Dagger provider that builds a new TutorShadowingViewModel on every get call. It pulls one value
 * from each of four stored providers and passes them positionally to newInstance, so nothing is
 * cached. create is the only way to obtain the factory, since the constructor is private.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing;

import android.content.Context;

import retrofit2.Retrofit;
import unnamed.SessionRepository2;
import unnamed.SpeechHandler;
import unnamed.TutorShadowingViewModel;
import javax.inject.Provider;

public final class TutorShadowingViewModel_Factory implements Provider {
   private final Provider repositoryProvider;
   private final Provider tutorRepositoryProvider;
   private final Provider appContextProvider;
   private final Provider retrofitProvider;

   @Override
   public TutorShadowingViewModel get() {
      // The providers are raw, so each cast is checked only at run time; a binding of another type
      // throws ClassCastException here.
      return newInstance((SessionRepository2)this.repositoryProvider.get(), (SpeechHandler)this.tutorRepositoryProvider.get(), (Context)this.appContextProvider.get(), (Retrofit)this.retrofitProvider.get());
   }

   private TutorShadowingViewModel_Factory(Provider repositoryProvider, Provider tutorRepositoryProvider, Provider appContextProvider, Provider retrofitProvider) {
      this.repositoryProvider = repositoryProvider;
      this.tutorRepositoryProvider = tutorRepositoryProvider;
      this.appContextProvider = appContextProvider;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Providers must be passed in the order get casts them: SessionRepository2, SpeechHandler,
    * Context, Retrofit.
    */
   public static TutorShadowingViewModel_Factory create(Provider repositoryProvider, Provider tutorRepositoryProvider, Provider appContextProvider, Provider retrofitProvider) {
      return new TutorShadowingViewModel_Factory(repositoryProvider, tutorRepositoryProvider, appContextProvider, retrofitProvider);
   }

   public static TutorShadowingViewModel newInstance(SessionRepository2 repository, SpeechHandler tutorRepository, Context appContext, Retrofit retrofit) {
      return new TutorShadowingViewModel(repository, tutorRepository, appContext, retrofit);
   }
}
