/*
 * Protobuf-lite builder that starts from the message instance passed to its constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder6(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
