package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A protobuf-lite builder with no members of its own; the given message instance goes straight to
 * the base builder.
 */
public final class LiteMessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder3(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
