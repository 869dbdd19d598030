/*
 * Converts between JSON booleans and AtomicBoolean values for Gson streams. Each of read and write
 * wraps its stream call and passes any failure through rethrow unchanged.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.concurrent.atomic.AtomicBoolean;

class AtomicBooleanAdapter extends ValueTypeAdapter {
    public AtomicBooleanAdapter() {
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            // nextBoolean fails if the next token is not a JSON boolean, and that exception
            // reaches the caller unchanged.
            return new AtomicBoolean(jsonReader.nextBoolean());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        try {
            // The cast means obj must be an AtomicBoolean; a wrong type fails here.
            jsonWriter.value(((AtomicBoolean) obj).get());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original Throwable propagates as is; this line always throws and
        // never returns.
        throw (T) thrown;
    }
}
