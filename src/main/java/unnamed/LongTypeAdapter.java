/*
 * Gson adapter that reads JSON numbers as Long and writes any Number as a long, with JSON null
 * mapped to null in both directions.
 */
package unnamed;

import com.google.gson.JsonParseException;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

class LongTypeAdapter extends TypeAdapter<Object> {


    public LongTypeAdapter()
    {
    }


    @Override
    public final Object read(JsonReader jsonReader)
    {
        try {
            if (jsonReader.peek() == JsonToken.NULL) {
                // The null token has to be consumed here, or the reader would stay on it for the
                // next read.
                jsonReader.nextNull();
                return null;
            }
            try {
                // nextLong also accepts numeric strings such as "42"; a value that does not fit a
                // long raises NumberFormatException, which is wrapped as a JsonParseException.
                return Long.valueOf(jsonReader.nextLong());
            } catch (NumberFormatException e) {
                throw new JsonParseException(e);
            }
        } catch (Throwable t) {
            // Checked IOExceptions from the reader leave through rethrow as they are, even though
            // read declares none.
            throw rethrow(t);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj)
    {
        try {
            // Any Number is accepted and narrowed with longValue, so 2.9 is written as 2; an
            // object that is not a Number fails this cast with ClassCastException.
            Number number = (Number) obj;
            if (number == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(number.longValue());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown without being wrapped and
        // the return type is never reached.
        throw (T) thrown;
    }
}
