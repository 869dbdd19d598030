/*
 * Protobuf-lite builder for ExerciseMessage that sets title, description and label. Each setter
 * calls copyOnWrite before changing the instance, so messages already built from this builder keep
 * their old values.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        ExerciseMessage.applyTitle((ExerciseMessage) this.instance, str);
    }

    public final void setDescription(String str) {
        copyOnWrite();
        ExerciseMessage.applyDescription((ExerciseMessage) this.instance, str);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        ExerciseMessage.applyLabel((ExerciseMessage) this.instance, str);
    }
}
