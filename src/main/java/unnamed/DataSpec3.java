/*
 * Holds an immutable description of one data request: a URI with an offset, an HTTP method code
 * with optional body and headers, a position and length, a key and flags. The constructor checks
 * the offsets and length and copies the header map before any instance exists. toString renders
 * the request, and toBuilder copies each field into a DataSpecBuilder so that a changed copy can
 * be built.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec3 {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The constructor requires this plus position to be non-negative, so -10 with position 10
     * passes but -10 with position 5 fails.
     */
    public final long absolutePosition;
    public final byte[] httpBody;
    public final int httpMethod;
    public final Map httpRequestHeaders;
    public final String key;
    public final long length;
    public final long position;
    public final int flags;
    public final Uri uri;

    static {
        // Runs once, when the class is first initialized, before any instance is built.
        ModuleRegistry.register("media3.datasource");
    }

    public DataSpec3(Uri uri, long absolutePosition, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        boolean validLength = true;
        Preconditions3.checkArgument(absolutePosition + position >= 0);
        Preconditions3.checkArgument(position >= 0);
        // A length is either positive or -1 (unbounded)
        if (length <= 0 && length != -1) {
            validLength = false;
        }
        Preconditions3.checkArgument(validLength);
        // Throws NullPointerException when uri is null, before any field is assigned.
        uri.getClass();
        this.uri = uri;
        this.absolutePosition = absolutePosition;
        this.httpMethod = httpMethod;
        // A zero-length array and null both end up stored as null.
        this.httpBody = (httpBody == null || httpBody.length == 0) ? null : httpBody;
        // Copies the given map and wraps it read-only, so later changes to the caller's map are
        // not seen here; a null map throws NullPointerException.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataSpec[");
        // Method codes 1, 2 and 3 print as GET, POST and HEAD, and any other code throws
        // IllegalStateException.
        switch (httpMethod) {
            case 1:
                sb.append("GET");
                sb.append(" ");
                sb.append(uri);
                sb.append(", ");
                sb.append(position);
                sb.append(", ");
                sb.append(length);
                sb.append(", ");
                sb.append(key);
                sb.append(", ");
                return StringBuilders.appendAndBuild(flags, "]", sb);
            case 2:
                sb.append("POST");
                sb.append(" ");
                sb.append(uri);
                sb.append(", ");
                sb.append(position);
                sb.append(", ");
                sb.append(length);
                sb.append(", ");
                sb.append(key);
                sb.append(", ");
                return StringBuilders.appendAndBuild(flags, "]", sb);
            case 3:
                sb.append("HEAD");
                sb.append(" ");
                sb.append(uri);
                sb.append(", ");
                sb.append(position);
                sb.append(", ");
                sb.append(length);
                sb.append(", ");
                sb.append(key);
                sb.append(", ");
                return StringBuilders.appendAndBuild(flags, "]", sb);
        }
        throw new IllegalStateException();
    }


    public final DataSpecBuilder toBuilder() {
        DataSpecBuilder fieldBuilder = new DataSpecBuilder();
        fieldBuilder.uri = this.uri;
        // absolutePosition goes into the builder's uriPositionOffset, while the body array and the
        // read-only header map are handed over by reference.
        fieldBuilder.uriPositionOffset = this.absolutePosition;
        fieldBuilder.httpMethod = this.httpMethod;
        fieldBuilder.httpBody = this.httpBody;
        fieldBuilder.httpRequestHeaders = this.httpRequestHeaders;
        fieldBuilder.position = this.position;
        fieldBuilder.length = this.length;
        fieldBuilder.key = this.key;
        fieldBuilder.flags = this.flags;
        return fieldBuilder;
    }
}
