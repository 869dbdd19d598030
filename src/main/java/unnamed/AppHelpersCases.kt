package unnamed

// AppHelpers' callback-pair members, moved here with their lines kept: Firestore's internal result callback
// (QueuedEventObserver, ShutdownAfterCallback, FailureResult5 implement it on ClientBuilder2, which no file
// declares; nothing builds them, and ShutdownAfterCallback's one construction is in TaskRunnable2Cases, left out).
abstract class AppHelpersCases {
/**
 * Callback pair: subclasses handle a failure in onError and a produced CreationExtras2 in
 * onResult.
 */
    abstract fun onError(throwable: Throwable)
    abstract fun onResult(result: CreationExtras2)
}
