/*
 * Exception tied to a Firestore error code. Both constructors reject FirestoreErrorCode.OK. The
 * three-argument form also requires a non-null message and code. A null code passes the OK check
 * and is then caught by the null check.
 */
package unnamed;

public final class FirestoreException extends FirestoreExceptionBase {
    public FirestoreException(String message, FirestoreErrorCode code) {
        super(message);
        CoroutineUtils.checkArgument(code != FirestoreErrorCode.OK, "A FirebaseFirestoreException should never be thrown for OK");
    }

    public FirestoreException(String message, FirestoreErrorCode code, Exception cause) {
        super(message, cause);
        CoroutineUtils.checkNotNull(message, "Provided message must not be null.");
        CoroutineUtils.checkArgument(code != FirestoreErrorCode.OK, "A FirebaseFirestoreException should never be thrown for OK");
        CoroutineUtils.checkNotNull(code, "Provided code must not be null.");
    }
}
