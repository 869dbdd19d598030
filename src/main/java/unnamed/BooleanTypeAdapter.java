/*
 * Gson adapter that writes Boolean values as JSON strings and reads them back with
 * Boolean.valueOf.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

class BooleanTypeAdapter extends TypeAdapter {
    public BooleanTypeAdapter() {}

    @Override
    public final void write(JsonWriter out, Object value) {
        try {
            Boolean bool = (Boolean) value;
            // A null value is written as the four-character string "null", not as a JSON null
            // token.
            out.value(bool == null ? "null" : bool.toString());
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final Object read(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Boolean.valueOf is true only for "true" in any letter case, so the written "null"
            // string reads back as false.
            return Boolean.valueOf(in.nextString());
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
