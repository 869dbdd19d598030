/*
 * Builder for a protobuf-lite message that sets the message's payload and metadata parts.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DscBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {


  public DscBuilder(GeneratedMessageLite instance) {
    super(instance);
  }

  public final void setPayload(PayloadPart payload) {
    // copyOnWrite runs first so that a message already built from this builder is not changed; the
    // write then goes into the builder's own copy.
    this.copyOnWrite();
    PayloadMessage.setPayload((PayloadMessage)this.instance, payload);
  }

  public final void setMetadata(MetadataPart metadata) {
    this.copyOnWrite();
    PayloadMessage.setMetadata((PayloadMessage)this.instance, metadata);
  }
}
