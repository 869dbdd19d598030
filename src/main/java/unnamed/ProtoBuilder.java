/*
 * Builds a ProtoMessage starting from its default instance; the constructor's int argument is
 * ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProtoBuilder(int arg) {
        super(ProtoMessage.getDefaultInstance());
    }
}
