/*
 * Sets the googleSignInClient field of a SignUpActivity to a GoogleSignInClient taken from a
 * provider. Both injectMembers overloads end in injectMGoogleSignInClient, and each call takes a
 * fresh value from the provider.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector {
  private final Provider mGoogleSignInClientProvider;

  private SignUpActivity_MembersInjector(
      Provider mGoogleSignInClientProvider) {
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
  }

  public static MembersInjector create(
      Provider mGoogleSignInClientProvider) {
    return new SignUpActivity_MembersInjector(mGoogleSignInClientProvider);
  }

  public void injectMembers(Object instance) {
    // Any object that is not a SignUpActivity fails here with a ClassCastException.
    injectMembers((SignUpActivity) instance);
  }

  public void injectMembers(SignUpActivity instance) {
    injectMGoogleSignInClient(instance, (GoogleSignInClient) mGoogleSignInClientProvider.get());
  }

  public static void injectMGoogleSignInClient(SignUpActivity instance,
      GoogleSignInClient mGoogleSignInClient) {
    // Writes the field directly, so SignUpActivity must keep googleSignInClient visible within
    // this package.
    instance.googleSignInClient = mGoogleSignInClient;
  }
}
