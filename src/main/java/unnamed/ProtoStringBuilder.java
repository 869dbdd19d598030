/*
 * Builder for ProtoStringMessage whose setValue stores a string in the message instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoStringBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setValue(String str) {
        // Copies the instance first if it was already built, so messages returned earlier keep
        // their old value.
        copyOnWrite();
        ProtoStringMessage.applyValue((ProtoStringMessage) this.instance, str);
    }

    public ProtoStringBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
