/*
 * Exception base that appends the known property names to its message. The suffix is built on
 * first request and cached in a transient field, so it is not serialized and is rebuilt after
 * deserialization.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class UnknownPropertyException extends RequestException {

    /** Lazily built message suffix listing the known properties. */
    public transient String messageSuffix;

    /**
     * May be null, in which case getMessageSuffix returns null and caches nothing, repeating the
     * check on every call.
     */
    public final Collection knownProperties;

    public UnknownPropertyException(JsonParser p, String msg, SourceLocation loc, Collection knownProps) {
        super(msg, loc, null);
        processor = p;
        knownProperties = knownProps;
    }

    @Override
    public final String getMessageSuffix() {
        String suffix = messageSuffix;

        if (suffix == null) {
            Collection known = knownProperties;
            if (known != null) {
                StringBuilder sb = new StringBuilder(100);
                int len = known.size();

                // Exactly one property uses the singular wording; any other count, zero included,
                // uses the count form, such as " (2 known properties: " followed by each name in
                // quotes, separated by commas.
                if (len == 1) {
                    sb.append(" (one known property: \"");
                    sb.append(String.valueOf(known.iterator().next()));
                    sb.append('"');
                } else {
                    sb.append(" (");
                    sb.append(len);
                    sb.append(" known properties: ");
                    Iterator it = known.iterator();
                    while (it.hasNext()) {
                        sb.append('"');
                        sb.append(String.valueOf(it.next()));
                        sb.append('"');
                        // The length is checked after each name, so the text may run somewhat past
                        // 1000 characters before " [truncated]" is added and the loop stops.
                        if (sb.length() > 1000) {
                            sb.append(" [truncated]");
                            break;
                        }
                        if (it.hasNext()) {
                            sb.append(", ");
                        }
                    }
                }
                sb.append("])");
                suffix = sb.toString();
                messageSuffix = suffix;
            }
        }
        return suffix;
    }
}
