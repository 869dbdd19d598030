/*
 * Protobuf-lite builder for ConfigMessage. Every mutator calls copyOnWrite before writing to
 * instance, so messages already built from this builder are not changed, and then delegates to a
 * static ConfigMessage setter.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public final class ConfigMessageBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public final boolean isEnabled() {
        return ((ConfigMessage)this.instance).isEnabled();
    }

    public final void putAllEntries(Map map) {
        this.copyOnWrite();
        // Entries whose keys already exist are overwritten by the incoming map.
        ConfigMessage.mutableEntriesMap((ConfigMessage)this.instance).putAll(map);
    }

    public final void setPayload(PayloadBuilder payloadBuilder) {
        this.copyOnWrite();
        // The payload builder is built here, so later edits to it do not reach this message.
        ConfigMessage.setPayload((ConfigMessage)this.instance, (Payload)payloadBuilder.build());
    }

    public final void setToken(String string) {
        this.copyOnWrite();
        ConfigMessage.setToken((ConfigMessage)this.instance, string);
    }

    public final void setConfig(ConfigOption config) {
        this.copyOnWrite();
        ConfigMessage.setConfig((ConfigMessage)this.instance, config);
    }

    public final void setLabel(String string) {
        this.copyOnWrite();
        ConfigMessage.setLabel((ConfigMessage)this.instance, string);
    }

    public ConfigMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
