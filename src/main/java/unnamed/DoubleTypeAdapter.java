package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Use this adapter to force readers/writers to always read or write double values as doubles and
 * not 'other' data types.
 */
class DoubleTypeAdapter extends TypeAdapter<Number> {

    public DoubleTypeAdapter() {}

    @Override
    public final Number read(JsonReader reader) throws IOException {
        // A JSON null is consumed and read as a null Number.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // Always yields a Double, so the integer 3 reads back as 3.0.
        return reader.nextDouble();
    }

    @Override
    public final void write(JsonWriter writer, Number number) throws IOException {
        if (number == null) {
            writer.nullValue();
            return;
        }
        // Every Number subtype is written as a double; a Long 3 is written as 3.0.
        writer.value(number.doubleValue());
    }
}
