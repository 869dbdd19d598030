/*
 * Protobuf-lite builder started from the default instance; the int constructor argument is
 * ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageLiteBuilder(int i) {
        super(DefaultInstances.defaultInstance());
    }
}
