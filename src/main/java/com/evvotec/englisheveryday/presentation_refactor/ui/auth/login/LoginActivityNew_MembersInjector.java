/*
 * Injects a GoogleSignInClient into the googleSignInClient field of LoginActivityNew. create wraps
 * the provider, and each injectMembers call fetches a client and assigns it through the static
 * injectMGoogleSignInClient.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.login;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import javax.inject.Provider;
import dagger.MembersInjector;


public final class LoginActivityNew_MembersInjector implements MembersInjector {
  private final Provider mGoogleSignInClientProvider;

  private LoginActivityNew_MembersInjector(
      Provider mGoogleSignInClientProvider) {
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
  }

  public void injectMembers(Object instance) {
    // This overload satisfies the raw MembersInjector interface. Any instance other than a
    // LoginActivityNew throws ClassCastException at this cast.
    injectMembers((LoginActivityNew) instance);
  }

  public void injectMembers(LoginActivityNew instance) {
    injectMGoogleSignInClient(instance, (GoogleSignInClient) mGoogleSignInClientProvider.get());
  }

  public static MembersInjector create(
      Provider mGoogleSignInClientProvider) {
    return new LoginActivityNew_MembersInjector(mGoogleSignInClientProvider);
  }

  public static void injectMGoogleSignInClient(LoginActivityNew instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }
}
