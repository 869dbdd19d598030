/*
 * Converts between JSON numbers and Java Float values for Gson. Writing narrows any Number to a
 * Float, and reading turns a number token into a Float or a JSON null into null.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class FloatTypeAdapter extends TypeAdapter {
    public FloatTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            jsonWriter.nullValue();
            return;
        }
        // Non-Float numbers are narrowed first, so an Integer 3 is written as 3.0.
        Number f = number instanceof Float ? number : Float.valueOf(number.floatValue());
        jsonWriter.value(f);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            return Float.valueOf((float) jsonReader.nextDouble());
        }
        jsonReader.nextNull();
        return null;
    }
}
