/*
 * Protobuf lite builder that starts from the given message instance and adds no members.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder5(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
