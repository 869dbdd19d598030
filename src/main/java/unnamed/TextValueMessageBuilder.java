/*
 * Protobuf lite builder for TextValueMessage; each setter calls copyOnWrite first, so the message
 * is copied before mutation when needed and messages already built from this builder keep their
 * values.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextValueMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TextValueMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void clearValue() {
        this.copyOnWrite();
        TextValueMessage.clearValue((TextValueMessage) this.instance);
    }

    public final void setValue(String string) {
        this.copyOnWrite();
        TextValueMessage.setValue((TextValueMessage) this.instance, string);
    }
}
