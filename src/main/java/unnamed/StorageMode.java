package unnamed;

/** Where LearnVocabFromNotifActivity reads its words: the app's backend, Firestore, or nowhere (the screen closes). */
public enum StorageMode {
    BACKEND,
    FIRESTORE,
    ABORT
}
