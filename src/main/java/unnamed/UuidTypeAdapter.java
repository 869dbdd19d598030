/*
 * Gson adapter that writes a UUID in its standard string form, or JSON null for a null value, and
 * reads it back with UUID.fromString. A JSON null reads as null. A string that fails to parse
 * raises JsonReadException naming the text and the reader's path. Any Throwable thrown in either
 * method is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.util.UUID;

class UuidTypeAdapter extends TypeAdapter {
    public UuidTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) {
        try {
            UUID uuid2 = (UUID) o;
            String str = null;
            if (uuid2 != null) {
                str = uuid2.toString();
            }
            // JsonWriter.value with a null String writes a JSON null, so one call covers both
            // cases.
            jsonWriter.value(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            if (jsonReader.peek() == JsonToken.NULL) {
                // The null token has to be consumed, or the reader would stay on it for the next
                // value.
                jsonReader.nextNull();
                return null;
            }
            String nextString = jsonReader.nextString();
            try {
                return UUID.fromString(nextString);
            } catch (IllegalArgumentException e) {
                IllegalArgumentException illegalArgumentException = e;
                StringBuilder sb = new StringBuilder("Failed parsing '");
                sb.append(nextString);
                sb.append("' as UUID; at path ");
                // getPreviousPath gives the path of the value nextString just consumed, which is
                // the one that failed.
                sb.append(jsonReader.getPreviousPath());
                throw new JsonReadException(sb.toString(), illegalArgumentException);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
