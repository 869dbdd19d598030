/*
 * Builder that edits a ConfigMessage through protobuf-lite copy-on-write: each setter calls
 * copyOnWrite first, so the instance being built is a private copy, then writes one field or map
 * entry.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigMessageBuilder2(int i) {
        super(ConfigMessage.defaultInstance());
    }

    public final void setValue(FirestoreValue value) {
        copyOnWrite();
        ConfigMessage.setValue((ConfigMessage) this.instance, value);
    }

    public final void putValue(FirestoreValue value, String str) {
        // Dereferencing both arguments makes a null key or value throw before the map is touched.
        str.getClass();
        value.getClass();
        copyOnWrite();
        ConfigMessage.getMutableValuesMap((ConfigMessage) this.instance).put(str, value);
    }

    public final void setName(String str) {
        copyOnWrite();
        ConfigMessage.setName((ConfigMessage) this.instance, str);
    }
}
