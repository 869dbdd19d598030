package com.evvotec.englisheveryday.presentation_refactor.ui.auth.login;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import unnamed.gh8;
import unnamed.hia;

public final class LoginActivityNew_MembersInjector implements gh8 {
  private final hia mGoogleSignInClientProvider;

  private LoginActivityNew_MembersInjector(
      hia mGoogleSignInClientProvider) {
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
  }

  public void injectMembers(Object instance) {
    // Casts before injecting. Any instance that is not a LoginActivityNew throws
    // ClassCastException.
    injectMembers((LoginActivityNew) instance);
  }

  public void injectMembers(LoginActivityNew instance) {
    // Every injection takes a new get() from the provider. Nothing is cached here.
    injectMGoogleSignInClient(instance, (GoogleSignInClient) mGoogleSignInClientProvider.get());
  }

  public static gh8 create(
      hia mGoogleSignInClientProvider) {
    return new LoginActivityNew_MembersInjector(mGoogleSignInClientProvider);
  }

  public static void injectMGoogleSignInClient(LoginActivityNew instance,
      GoogleSignInClient googleSignInClient) {
    // Writes the field directly, so googleSignInClient must stay visible to this package.
    instance.googleSignInClient = googleSignInClient;
  }
}
