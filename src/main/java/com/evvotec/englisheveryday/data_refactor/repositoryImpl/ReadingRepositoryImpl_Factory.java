package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.firebase.firestore.FirebaseFirestore;

import unnamed.ContentApi;
import unnamed.Provider3;
import unnamed.ReadingRepositoryImpl;

/**
 * Pairs a ContentApi with a FirebaseFirestore. Both come from providers resolved on every get(),
 * so each call yields a new ReadingRepositoryImpl.
 */
public final class ReadingRepositoryImpl_Factory implements Provider3<ReadingRepositoryImpl> {
  private final Provider3<ContentApi> apiProvider;

  private final Provider3<FirebaseFirestore> firestoreProvider;

  private ReadingRepositoryImpl_Factory(Provider3<ContentApi> apiProvider,
      Provider3<FirebaseFirestore> firestoreProvider) {
    this.apiProvider = apiProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public ReadingRepositoryImpl get() {
    // ContentApi is resolved before FirebaseFirestore, so a throw from the first skips the second.
    return newInstance(apiProvider.get(), firestoreProvider.get());
  }

  public static ReadingRepositoryImpl_Factory create(Provider3<ContentApi> apiProvider,
      Provider3<FirebaseFirestore> firestoreProvider) {
    return new ReadingRepositoryImpl_Factory(apiProvider, firestoreProvider);
  }

  public static ReadingRepositoryImpl newInstance(ContentApi api, FirebaseFirestore firestore) {
    return new ReadingRepositoryImpl(api, firestore);
  }
}
