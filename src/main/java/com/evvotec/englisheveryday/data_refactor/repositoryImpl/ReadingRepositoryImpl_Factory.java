/*
 * Builds ReadingRepositoryImpl objects from a ContentApi and a FirebaseFirestore instance, each
 * obtained from a Provider captured by create(). Every get() asks both providers, the API first,
 * and passes the results to newInstance(), which creates a new repository.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.firebase.firestore.FirebaseFirestore;

import unnamed.ContentApi;
import unnamed.ReadingRepositoryImpl;
import javax.inject.Provider;

public final class ReadingRepositoryImpl_Factory implements Provider<ReadingRepositoryImpl> {
  private final Provider<ContentApi> apiProvider;

  /**
   * Provider for the Firestore client. This factory does not obtain the instance itself; whatever
   * the provider returns is passed on unchanged.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  private ReadingRepositoryImpl_Factory(Provider<ContentApi> apiProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.apiProvider = apiProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public ReadingRepositoryImpl get() {
    return newInstance(apiProvider.get(), firestoreProvider.get());
  }

  public static ReadingRepositoryImpl_Factory create(Provider<ContentApi> apiProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new ReadingRepositoryImpl_Factory(apiProvider, firestoreProvider);
  }

  public static ReadingRepositoryImpl newInstance(ContentApi api, FirebaseFirestore firestore) {
    return new ReadingRepositoryImpl(api, firestore);
  }
}
