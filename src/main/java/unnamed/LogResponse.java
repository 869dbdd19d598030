/*
 * Parses a JSON object from a BufferedReader into a value that keeps only nextRequestWaitMillis.
 * The reader is closed on every path, including errors, and equals and hashCode compare only this
 * one number.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();

            // Keys are scanned in order, and the method returns at the first match without reading
            // the rest of the object.
            while (json.hasNext()) {
                String name = json.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // Accepts the number either as a JSON string such as "5000" or as a plain
                    // number; a non-numeric string throws NumberFormatException.
                    if (json.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(json.nextString()));
                    } else {
                        return new LogResponse(json.nextLong());
                    }
                }
                json.skipValue();
            }

            // Reached for an empty object or for one that lacks the field.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            json.close();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof LogResponse) {
            LogResponse other = (LogResponse)obj;
            return this.nextRequestWaitMillis == other.nextRequestWaitMillis;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long value = this.nextRequestWaitMillis;
        int h$ = 1000003;
        // Folds the high 32 bits into the low 32 before XOR with 1000003, so values that differ
        // only in their high bits can still hash differently.
        h$ ^= (int)(value ^ value >>> 32);
        return h$;
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
