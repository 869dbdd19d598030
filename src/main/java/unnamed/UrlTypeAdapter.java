/*
 * A Gson adapter that reads JSON strings into java.net.URL and writes URLs back in their external
 * string form. JSON null maps to null in both directions. IO errors escape as the original checked
 * exception through rethrow.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URL;

class UrlTypeAdapter extends TypeAdapter {
    public UrlTypeAdapter() {
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            // The null token must be consumed so the reader moves past it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String nextString = reader.nextString();
            // The literal string "null" also yields null. Malformed text throws
            // MalformedURLException, an IOException handled below.
            return "null".equals(nextString) ? null : new URL(nextString);
        } catch (IOException e) {
            // Written as a throw so the method compiles; rethrow itself throws the same
            // IOException, unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) {
        try {
            URL url = (URL) value;
            // A null URL is written through value(String) as a JSON null.
            writer.value((url == null) ? null : url.toExternalForm());
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception propagates unchanged
        // and no value is ever returned.
        throw (T) thrown;
    }
}
