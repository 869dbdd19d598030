/*
 * Builds a protobuf-lite wrc message with setters for payload, header and trailer, each delegating
 * to a static wrc mutator.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setPayload(yrc payload) {
        // copyOnWrite runs before each mutation, so a message already returned by build is never
        // changed by later setter calls.
        copyOnWrite();
        wrc.h((wrc) this.instance, payload);
    }

    public final void setHeader(vrc header) {
        copyOnWrite();
        wrc.i((wrc) this.instance, header);
    }

    public final void setTrailer(aee trailer) {
        copyOnWrite();
        wrc.j((wrc) this.instance, trailer);
    }

    public MessageBuilder3(GeneratedMessageLite lite) {
        super(lite);
    }
}
