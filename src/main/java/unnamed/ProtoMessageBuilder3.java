/*
 * Lite protobuf builder for ProtoMessage3 that starts from that message's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessageBuilder3(int d) {
        super(ProtoMessage3.defaultInstance());
    }
}
