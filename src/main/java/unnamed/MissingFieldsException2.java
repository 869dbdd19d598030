/*
 * Unchecked exception for a protobuf message that lacks required fields. Its text is either a
 * generic sentence or the names of the missing fields, and it can be turned into the checked
 * InvalidProtocolBufferException with the same text.
 */
package unnamed;

import com.explorestack.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

public final class MissingFieldsException2 extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;

    public MissingFieldsException2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public MissingFieldsException2(ArrayList missingFields) {
        super(buildMessage(missingFields));
    }
    /**
     * Joins the names after the prefix with ", ". For example, ["a", "b"] gives "Message missing
     * required fields: a, b", and an empty list leaves only the prefix. Every element must be a
     * String, or the loop's cast throws ClassCastException.
     */
    private static String buildMessage(ArrayList missingFields) {
        StringBuilder description = new StringBuilder("Message missing required fields: ");
        boolean first = true;
        for (String field : (ArrayList<String>) missingFields) {
            if (first) {
                first = false;
            } else {
                description.append(", ");
            }
            description.append(field);
        }
        return description.toString();
    }

    /**
     * Only the message text is carried over; no cause is set on the new exception.
     */
    public final InvalidProtocolBufferException asInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
