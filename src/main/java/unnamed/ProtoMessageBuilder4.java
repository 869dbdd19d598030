/*
 * Protobuf-lite builder for OptionsMessage that starts from the default instance and applies one
 * option at a time.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder4 extends GeneratedMessageLite.Builder<OptionsMessage, ProtoMessageBuilder4> implements MessageLiteOrBuilder {

    /**
     * The int argument is ignored.
     */
    public ProtoMessageBuilder4(int i) {
        super(OptionsMessage.getDefaultInstance());
    }

    public final void setOption(OptionValue option) {
        // Must come before the mutation so a message already built from this builder stays
        // unchanged.
        copyOnWrite();
        OptionsMessage.applyOption((OptionsMessage) this.instance, option);
    }
}
