/*
 * Supplies KolReviewRepositoryImpl objects backed by FirebaseFirestore. create() stores one
 * provider, and each get() resolves it, casts it and passes the Firestore instance to the
 * constructor via newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.firebase.firestore.FirebaseFirestore;

import app.repository.KolReviewRepositoryImpl;
import javax.inject.Provider;

public final class KolReviewRepositoryImpl_Factory implements Provider {
  private final Provider firestoreProvider;

  private KolReviewRepositoryImpl_Factory(Provider firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public KolReviewRepositoryImpl get() {
    // Each call builds a new repository; a wrong provider type surfaces here as a
    // ClassCastException.
    return newInstance((FirebaseFirestore) firestoreProvider.get());
  }

  public static KolReviewRepositoryImpl_Factory create(
      Provider firestoreProvider) {
    return new KolReviewRepositoryImpl_Factory(firestoreProvider);
  }

  public static KolReviewRepositoryImpl newInstance(FirebaseFirestore firestore) {
    return new KolReviewRepositoryImpl(firestore);
  }
}
