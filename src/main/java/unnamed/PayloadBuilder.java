/*
 * Builder for the protobuf-lite Payload message. Each mutator calls copyOnWrite before changing
 * the instance, so messages already built from this builder are not changed by later edits.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PayloadBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void clearTitle() {
        copyOnWrite();
        Payload.clearTitle((Payload) this.instance);
    }

    public final void setDescription(String str) {
        copyOnWrite();
        Payload.setDescription((Payload) this.instance, str);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        Payload.setTitle((Payload) this.instance, str);
    }
}
