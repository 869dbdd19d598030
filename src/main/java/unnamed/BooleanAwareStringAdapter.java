/*
 * Gson adapter that reads a JSON string, boolean or null as a Java String and writes strings back
 * as JSON strings. A boolean comes back as "true" or "false", and a JSON null stays null.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

class BooleanAwareStringAdapter extends TypeAdapter {
    public BooleanAwareStringAdapter() {
    }

    @Override
    public final void write(JsonWriter writer, Object str) {
        try {
            writer.value((String) str);
        } catch (Throwable thrown) {
            // A checked IOException from the writer is passed on as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader reader) {
        try {
            JsonToken peek = reader.peek();
            if (peek == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else if (peek == JsonToken.BOOLEAN) {
                // A JSON true becomes the text "true", so a field typed as text still accepts
                // boolean input.
                return Boolean.toString(reader.nextBoolean());
            } else {
                return reader.nextString();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
