/*
 * Protobuf-lite builder that passes its message to GeneratedMessageLite.Builder and adds nothing
 * of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProtoMessageBuilder5(GeneratedMessageLite protoMessage) {
        super(protoMessage);
    }
}
