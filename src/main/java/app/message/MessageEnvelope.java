/*
 * An immutable wrapper around a single Payload, which may be null. It is built through Builder,
 * and toByteArray returns whatever I.a gives for the envelope.
 */
package app.message;

import encoding.ProtoField;

import com.google.firebase.messaging.I;

public final class MessageEnvelope {
    private final Payload payload;
    /**
     * Built with no payload, so its payload is null.
     */
    private static final MessageEnvelope DEFAULT = builder().build();

    @ProtoField(tag = 1) public Payload getPayload() { return this.payload; }

    MessageEnvelope(Payload payload) { this.payload = payload; }

    public static final class Builder {
        /**
         * Starts as null, so build() without a call to setPayload gives an envelope with no
         * payload; setPayload returns the builder so calls can chain.
         */
        private Payload payload = null;

        Builder() {}

        public Builder setPayload(Payload payload) {
            this.payload = payload;
            return this;
        }

        public MessageEnvelope build() {
            return new MessageEnvelope(this.payload);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        return I.a(this);
    }
}
