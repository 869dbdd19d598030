/*
 * Exception that carries the list of missing fields along with a message and an optional cause of
 * the same type.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MissingFieldsException extends BaseFieldException {
    public final List missingFields;

    public MissingFieldsException(List missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        // missingFields must not be null; the Kotlin check throws when it is.
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
