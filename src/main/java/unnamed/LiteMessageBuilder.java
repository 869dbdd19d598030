/*
 * Protobuf lite builder that passes the given message instance to the GeneratedMessageLite.Builder
 * constructor and adds nothing else.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
