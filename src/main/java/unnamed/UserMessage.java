/*
 * Value for one user message: an id, its text and a voice flag. getLabel returns the id to
 * LabelProvider callers, and equals, hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserMessage extends LabelProvider {
    public final String userId;
    public final String userText;
    public final boolean voice;

    public UserMessage(String id, String text, boolean voice) {
        super();
        // Both id and text are rejected when null, before any field is set, so the later methods
        // can use them without null checks.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(text, "text");
        this.userId = id;
        this.userText = text;
        this.voice = voice;
    }

    @Override
    public final String getLabel() {
        return this.userId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserMessage)) {
            return false;
        }
        UserMessage that = (UserMessage) o;
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userText, that.userText)) {
            return false;
        }
        if (this.voice != that.voice) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userId is never null after the constructor check, so it is hashed directly.
        int h = (this.userId.hashCode() * 31);
        int i = HashUtils.combine(h, 31, this.userText);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two messages that differ
        // only in voice hash six apart.
        return (Boolean.hashCode(this.voice) + i);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("User(id=");
        s.append(this.userId);
        s.append(", text=");
        s.append(this.userText);
        s.append(", voice=");
        s.append(this.voice);
        s.append(")");
        return s.toString();
    }
}
