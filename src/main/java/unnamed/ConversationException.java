/*
 * Message-only subtype of FirestoreExceptionBase; the constructor hands the message straight to
 * the base.
 */
package unnamed;

public final class ConversationException extends FirestoreExceptionBase {

    public ConversationException(String message) {
        super(message);
    }
}
