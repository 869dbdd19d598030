/*
 * Protobuf-lite builder for a ProtoMessage that sets its source or target by delegating to static
 * setters on the message being built.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setSource(SourceInfo source) {
        // copyOnWrite gives the builder its own mutable copy first, so messages already built from
        // it stay unchanged.
        copyOnWrite();
        ProtoMessage.setSource((ProtoMessage) this.instance, source);
    }

    public final void setTarget(TargetInfo target) {
        copyOnWrite();
        ProtoMessage.setTarget((ProtoMessage) this.instance, target);
    }
}
