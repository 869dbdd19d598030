/*
 * Protobuf-lite builder for CompositeMessage. The has and get methods read the builder's current
 * instance directly. Each setter first calls copyOnWrite and then delegates to a static
 * CompositeMessage setter, so a message already returned by build() is not changed by later edits.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.Builder implements CompositeMessageOrBuilder {
    public MessageBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public final RecordMessage getRecord() {
        return ((CompositeMessage) this.instance).getRecord();
    }

    @Override
    public final PayloadMessage getPayload() {
        return ((CompositeMessage) this.instance).getPayload();
    }

    @Override
    public final boolean hasRecord() {
        return ((CompositeMessage) this.instance).hasRecord();
    }

    public final void setConfig(ConfigMessageBuilder configMessageBuilder) {
        // copyOnWrite replaces the instance with a copy when it may already be shared with a built
        // message; without it, this set would also change that message.
        copyOnWrite();
        // The config builder is built at this point, so later changes to configMessageBuilder do
        // not reach this message.
        CompositeMessage.setConfig((CompositeMessage) this.instance, (ConfigMessage) configMessageBuilder.build());
    }

    @Override
    public final boolean hasPayload() {
        return ((CompositeMessage) this.instance).hasPayload();
    }

    @Override
    public final boolean hasTrace() {
        return ((CompositeMessage) this.instance).hasTrace();
    }

    @Override
    public final TraceProto getTrace() {
        return ((CompositeMessage) this.instance).getTrace();
    }

    public final void setPayload(PayloadMessage payloadMessage) {
        copyOnWrite();
        CompositeMessage.setPayload((CompositeMessage) this.instance, payloadMessage);
    }

    public final void setRecord(RecordMessage recordMessage) {
        copyOnWrite();
        CompositeMessage.setRecord((CompositeMessage) this.instance, recordMessage);
    }

    public final void setTrace(TraceProto traceProto) {
        copyOnWrite();
        CompositeMessage.setTrace((CompositeMessage) this.instance, traceProto);
    }
}
