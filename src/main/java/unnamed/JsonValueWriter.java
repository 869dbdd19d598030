/*
 * Writes Java values as JSON through android.util.JsonWriter. The same object acts as both the
 * object and the value encoder context handed to registered encoders. writeValue picks a
 * representation by runtime type. The checks run in order: numbers, arrays, collections, maps,
 * per-class ObjectEncoders, per-class ProtoEncoders, enums, and finally the fallback encoder.
 * Encoders call back into the add methods, which write names and values into whatever object
 * writeValue has opened.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Keyed by exact runtime class. writeValue looks entries up with getClass(), so a subclass
     * does not match its parent's encoder.
     */
    public final Map classAdapters;
    public final Map typeAdapters;
    public final ObjectEncoder objectAdapter;
    /**
     * Wraps the caller's Writer. JsonWriter accepts name() only inside an open object. The
     * descriptor-based add methods therefore must run from an encoder that writeValue has wrapped
     * in beginObject.
     */
    public final JsonWriter writer;
    /**
     * When true, writeField leaves out null values entirely. When false, it writes the name
     * followed by an explicit JSON null.
     */
    public final boolean serializeNulls;
    public final boolean open;

    public JsonValueWriter(Writer writer, HashMap hashMap, HashMap hashMap2, MissingEncoderFallback missingEncoderFallback, boolean z) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.classAdapters = hashMap;
        this.typeAdapters = hashMap2;
        this.objectAdapter = missingEncoderFallback;
        this.serializeNulls = z;
    }

    @Override // unnamed.ValueEncoderContext
    public final ValueEncoderContext add(String str) throws IOException {
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.value(str);
        return this;
    }

    public final void checkNotClosed() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override // unnamed.ValueEncoderContext
    public final ValueEncoderContext add(boolean z) throws IOException {
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.value(z);
        return this;
    }

    public final JsonValueWriter writeField(Object obj, String str) throws IOException {
        boolean z = this.serializeNulls;
        JsonWriter jsonWriter = this.writer;
        // With the flag true, a null writes neither name nor value, so the key is absent. With the
        // flag false, the name is always written; for example, writeField(null, "a") yields
        // "a":null.
        if (z) {
            if (obj == null) {
                return this;
            }
            checkNotClosed();
            jsonWriter.name(str);
            writeValue(obj);
        } else {
            checkNotClosed();
            jsonWriter.name(str);
            if (obj == null) {
                jsonWriter.nullValue();
            } else {
                writeValue(obj);
            }
        }
        return this;
    }

    public final JsonValueWriter writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            // Byte arrays become a single Base64 string rather than a JSON array of numbers. Flag
            // 2 is Base64.NO_WRAP, so the string has no line breaks.
            if (!(obj instanceof byte[])) {
                jsonWriter.beginArray();
                // Primitive arrays are written element by element as JSON values inside one array.
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        jsonWriter.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        checkNotClosed();
                        jsonWriter.value(j);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        jsonWriter.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        jsonWriter.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        writeValue(number);
                    }
                } else {
                    for (Object obj2 : (Object[]) obj) {
                        writeValue(obj2);
                    }
                }
                jsonWriter.endArray();
                return this;
            }
            byte[] bArr = (byte[]) obj;
            checkNotClosed();
            jsonWriter.value(Base64.encodeToString(bArr, 2));
            return this;
        } else if (obj instanceof Collection) {
            // Any Collection becomes a JSON array in iterator order, with every element dispatched
            // recursively.
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Map keys must be Strings. A non-String key fails the cast, and the
            // ClassCastException is rethrown as an EncodingException naming the key and its class.
            // Values pass through writeField, so the null rule applies to them.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            // A class-specific ObjectEncoder writes fields only, so this method opens and closes
            // the surrounding JSON object for it.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.classAdapters.get(obj.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            ProtoEncoder protoEncoder = (ProtoEncoder) this.typeAdapters.get(obj.getClass());
            // A ProtoEncoder is not wrapped: it decides for itself what to write for the value.
            if (protoEncoder != null) {
                protoEncoder.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                // A ProtoEnum is written as its numeric getNumber(). Any other enum is written as
                // its constant name; for example, a constant RED becomes "RED".
                if (obj instanceof ProtoEnum) {
                    int number2 = ((ProtoEnum) obj).getNumber();
                    checkNotClosed();
                    jsonWriter.value(number2);
                    return this;
                }
                String name = ((Enum) obj).name();
                checkNotClosed();
                jsonWriter.value(name);
                return this;
            } else {
                // Anything unmatched goes to the fallback encoder given at construction, wrapped
                // in a JSON object.
                jsonWriter.beginObject();
                this.objectAdapter.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
        }
    }

    @Override // unnamed.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptorEncoder fieldDescriptorEncoder, int i) throws IOException {
        // The primitive overloads write the descriptor's name and then the raw value, with no null
        // handling needed.
        String str = fieldDescriptorEncoder.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(i);
        return this;
    }

    @Override // unnamed.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptorEncoder fieldDescriptorEncoder, boolean z) throws IOException {
        String str = fieldDescriptorEncoder.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(z);
        return this;
    }

    @Override // unnamed.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptorEncoder fieldDescriptorEncoder, double d) throws IOException {
        String str = fieldDescriptorEncoder.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(d);
        return this;
    }

    @Override // unnamed.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptorEncoder fieldDescriptorEncoder, long j) throws IOException {
        String str = fieldDescriptorEncoder.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(j);
        return this;
    }

    @Override // unnamed.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptorEncoder fieldDescriptorEncoder, Object obj) throws IOException {
        // Object values go through writeField, so the null rule and full type dispatch apply to
        // them.
        writeField(obj, fieldDescriptorEncoder.name);
        return this;
    }
}
