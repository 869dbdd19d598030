/*
 * Lite protobuf builder that starts from ProtoMessage2's default instance, with default field
 * values.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoBuilder2(int i) {
        super(ProtoMessage2.defaultInstance());
    }
}
