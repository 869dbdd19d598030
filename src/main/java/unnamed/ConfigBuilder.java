/*
 * Protobuf-lite builder whose setters fill a js7 message through js7's static helpers: entries of
 * a map are added to its params, and payload, name and version are each set.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.HashMap;

public final class ConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void putAllParams(HashMap map) {
        // copyOnWrite gives the builder its own mutable instance before every change, so messages
        // built earlier are not altered by later setter calls.
        copyOnWrite();
        js7.h((js7) this.instance).putAll(map);
    }

    public final void setPayload(i4d payload) {
        copyOnWrite();
        js7.j((js7) this.instance, payload);
    }

    public final void setName(String name) {
        copyOnWrite();
        js7.i((js7) this.instance, name);
    }

    public final void setVersion(int version) {
        copyOnWrite();
        js7.k((js7) this.instance, version);
    }

    public ConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
