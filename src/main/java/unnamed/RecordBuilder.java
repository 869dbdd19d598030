/*
 * Protobuf-lite builder for RecordMessage. Each setter or clear first calls copyOnWrite, then
 * delegates to a static mutator on RecordMessage. The getter and has-checks read the current
 * instance without copying. Only duration, start time and end time expose has-checks here.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class RecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllItems(List list) {
        // Without copyOnWrite, the mutation would change a message that build() had already
        // returned, because the builder shares its instance with that message.
        copyOnWrite();
        RecordMessage.addAllItems((RecordMessage) this.instance, list);
    }

    public final void clearItems() {
        copyOnWrite();
        RecordMessage.clearItems((RecordMessage) this.instance);
    }

    public final long getDuration() {
        return ((RecordMessage) this.instance).getDuration();
    }

    /**
     * Tells whether duration was set, which getDuration alone cannot show.
     */
    public final boolean hasDuration() {
        return ((RecordMessage) this.instance).hasDuration();
    }

    public final boolean hasStartTime() {
        return ((RecordMessage) this.instance).hasStartTime();
    }

    public final boolean hasEndTime() {
        return ((RecordMessage) this.instance).hasEndTime();
    }

    public final void setDuration(long j) {
        copyOnWrite();
        RecordMessage.setDuration((RecordMessage) this.instance, j);
    }

    public final void setSource(RecordSource recordSource) {
        copyOnWrite();
        RecordMessage.setSource((RecordMessage) this.instance, recordSource);
    }

    public final void setType(int i) {
        copyOnWrite();
        RecordMessage.setType((RecordMessage) this.instance, i);
    }

    public final void clearSource() {
        copyOnWrite();
        RecordMessage.clearSource((RecordMessage) this.instance);
    }

    public final void setStartTime(long j) {
        copyOnWrite();
        RecordMessage.setStartTime((RecordMessage) this.instance, j);
    }

    public final void setId(String str) {
        copyOnWrite();
        RecordMessage.setId((RecordMessage) this.instance, str);
    }

    public final void setEndTime(long j) {
        copyOnWrite();
        RecordMessage.setEndTime((RecordMessage) this.instance, j);
    }

    public final void setCreatedAt(long j) {
        copyOnWrite();
        RecordMessage.setCreatedAt((RecordMessage) this.instance, j);
    }

    public final void setUpdatedAt(long j) {
        copyOnWrite();
        RecordMessage.setUpdatedAt((RecordMessage) this.instance, j);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        RecordMessage.setTimestamp((RecordMessage) this.instance, j);
    }

    public final void setName(String str) {
        copyOnWrite();
        RecordMessage.setName((RecordMessage) this.instance, str);
    }

    /**
     * Takes the message's default instance as the starting state that copyOnWrite copies from.
     */
    public RecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
