/*
 * A Gson adapter that reads and writes JSON values as Number, with a pluggable strategy deciding
 * how a numeric token becomes a Java object. LAZY_NUMBER_ADAPTER is a ready-made factory that uses
 * the lazily parsed policy.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class NumberTypeAdapter extends TypeAdapter {
    public static final s0e LAZY_NUMBER_ADAPTER = newFactory(NumberReadPolicy.LAZILY_PARSED_NUMBER);
    public final NumberReadStrategy numberPolicy;

    public NumberTypeAdapter(NumberReadStrategy numberPolicy) {
        this.numberPolicy = numberPolicy;
    }

    public static s0e newFactory(NumberReadStrategy numberPolicy) {
        // Each call creates a fresh adapter wrapped in a NumberAdapterFactory.
        final NumberTypeAdapter adapter = new NumberTypeAdapter(numberPolicy);
        return new NumberAdapterFactory(adapter);
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) {
        try {
            jsonWriter.value((Number) value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        try {
            JsonToken jsonTokenPeek = jsonReader.peek();
            // In Gson's JsonToken order, 5 is STRING, 6 is NUMBER and 8 is NULL. So quoted numbers
            // also reach the policy, JSON null is consumed and returned as null, and anything else
            // fails with its token and path.
            switch (jsonTokenPeek.ordinal()) {
                case 5: // 0x5
                case 6: // 0x6
                    return this.numberPolicy.readNumber(jsonReader);
                case 8: // 0x8
                    jsonReader.nextNull();
                    return null;
                default:
                    throw new lc7("Expecting number, got: " + jsonTokenPeek + "; at path " + jsonReader.getPath());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked stream exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
