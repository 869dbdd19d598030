/*
 * Value object pairing a list of chat messages with a TutorPersona. Equality and hashing use both
 * fields, and the list reference is stored as given.
 */
package unnamed;

import java.util.ArrayList;

public final class ChatRequest extends ChatPayload {
    public final ArrayList messages;
    public final TutorPersona persona;

    public ChatRequest(ArrayList messages, TutorPersona persona) {
        this.messages = messages;
        this.persona = persona;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRequest)) {
            return false;
        }
        ChatRequest other = (ChatRequest) obj;
        // persona must be non-null, because equals and hashCode call its methods directly.
        if (!this.messages.equals(other.messages)) {
            return false;
        }
        return this.persona.equals(other.persona);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.messages.hashCode();
        // Standard 31-multiplier combination: messages hash times 31 plus persona hash.
        return this.persona.hashCode() + hashCode * 31;
    }

    @Override
    public final String toString() {
        return "Qa(messages=" + this.messages + ", persona=" + this.persona + ")";
    }
}
