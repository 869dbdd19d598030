/*
 * Mutable builder whose setters each write one field of the wrapped EventMessage through
 * EventMessage's static setters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Builder for {@link EventMessage}.
 */
public final class EventMessageBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public EventMessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void setKey(ConfigValue value) {
    // copyOnWrite makes sure the builder owns a private copy of the message before any field
    // changes, so a message already built from this builder is not altered; every setter here
    // calls it first.
    copyOnWrite();
    EventMessage.setKey((EventMessage) instance, value);
  }

  public final void setValue(ConfigValue value) {
    copyOnWrite();
    EventMessage.setValue((EventMessage) instance, value);
  }

  public final void setCount(int value) {
    copyOnWrite();
    EventMessage.setCount((EventMessage) instance, value);
  }

  public final void setTimestamp(Timestamp value) {
    copyOnWrite();
    EventMessage.setTimestamp((EventMessage) instance, value);
  }
}
