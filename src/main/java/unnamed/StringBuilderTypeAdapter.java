/*
 * Gson adapter that writes a StringBuilder as a JSON string and reads a JSON string back into a
 * new StringBuilder, with JSON null mapping to Java null in both directions. IOExceptions from the
 * reader or writer pass through unwrapped by way of sneakyThrow, since the overrides declare none.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

class StringBuilderTypeAdapter extends TypeAdapter {
    public StringBuilderTypeAdapter() {
    }

    @Override
    public final Object read(final JsonReader jsonReader) {
        try {
            // A null token must be consumed with nextNull, or the reader would stay on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // nextString also accepts a number token and returns its text, so 42 reads as "42".
            return new StringBuilder(jsonReader.nextString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) {
        try {
            final StringBuilder builder = (StringBuilder) o;
            String toString;
            if (builder == null) {
                toString = null;
            } else {
                toString = builder.toString();
            }
            // JsonWriter.value with a null String writes JSON null.
            jsonWriter.value(toString);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
