/*
 * Immutable value holding fifteen pieces of screen state, compared, hashed and printed field by
 * field in the same order, so equal contents give equal hashes and the same text. Only answers and
 * draftTopics are checked for null when it is built.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChatState {
    public final List messages;
    public final OnboardingStep at;
    public final boolean typing;
    public final FlowState answers;
    public final List draftTopics;
    public final String pickedLanguage;
    /**
     * playingId, activePickerId and preparingId are nullable; null is a distinct value in equals
     * and contributes 0 to the hash.
     */
    public final Integer playingId;
    public final int ring;
    public final Integer activePickerId;
    public final EditState editing;
    public final boolean summaryVisible;
    public final Phase phase;
    public final Reveal reveal;
    public final boolean pickerHeld;
    public final Integer preparingId;

    public ChatState(List messages, OnboardingStep at, boolean typing, FlowState answers, List draftTopics, String pickedLanguage, Integer playingId, int ring, Integer activePickerId, EditState editing, boolean summaryVisible, Phase phase, Reveal reveal, boolean pickerHeld, Integer preparingId) {
        // Both checks throw before any field is set, so a snapshot never holds a null answers or
        // draftTopics.
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(draftTopics, "draftTopics");
        this.messages = messages;
        this.at = at;
        this.typing = typing;
        this.answers = answers;
        this.draftTopics = draftTopics;
        this.pickedLanguage = pickedLanguage;
        this.playingId = playingId;
        this.ring = ring;
        this.activePickerId = activePickerId;
        this.editing = editing;
        this.summaryVisible = summaryVisible;
        this.phase = phase;
        this.reveal = reveal;
        this.pickerHeld = pickerHeld;
        this.preparingId = preparingId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatState)) {
            return false;
        }
        ChatState chatState = (ChatState) obj;
        // Reference fields use Intrinsics.areEqual, which treats two nulls as equal and otherwise
        // calls equals; at and phase are compared by identity, and the primitives by value.
        if (!Intrinsics.areEqual(this.messages, chatState.messages)) {
            return false;
        }
        if (this.at != chatState.at) {
            return false;
        }
        if (this.typing != chatState.typing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answers, chatState.answers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftTopics, chatState.draftTopics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickedLanguage, chatState.pickedLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playingId, chatState.playingId)) {
            return false;
        }
        if (this.ring != chatState.ring) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activePickerId, chatState.activePickerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editing, chatState.editing)) {
            return false;
        }
        if (this.summaryVisible != chatState.summaryVisible) {
            return false;
        }
        if (this.phase != chatState.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reveal, chatState.reveal)) {
            return false;
        }
        if (this.pickerHeld != chatState.pickerHeld) {
            return false;
        }
        return Intrinsics.areEqual(this.preparingId, chatState.preparingId);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold: each step is h = h * 31 + hash(field). Null fields add 0,
        // Boolean.hashCode gives 1231 for true and 1237 for false, and Integer.hashCode(ring) is
        // ring itself. For example, a messages hash of 7 gives 217; a null at adds 0, and the sum
        // is multiplied by 31 again (6727) before typing's 1231 or 1237 is added.
        int iHashCode = this.messages.hashCode() * 31;
        OnboardingStep step = this.at;
        int iHashCode2 = (((((((((iHashCode + (step == null ? 0 : step.hashCode())) * 31) + Boolean.hashCode(this.typing)) * 31) + this.answers.hashCode()) * 31) + this.draftTopics.hashCode()) * 31) + (this.pickedLanguage == null ? 0 : this.pickedLanguage.hashCode())) * 31;
        Integer num = this.playingId;
        int iHashCode3 = (((iHashCode2 + (num == null ? 0 : num.hashCode())) * 31) + Integer.hashCode(this.ring)) * 31;
        Integer num2 = this.activePickerId;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        EditState editState = this.editing;
        int iHashCode5 = (((iHashCode4 + (editState == null ? 0 : editState.hashCode())) * 31) + Boolean.hashCode(this.summaryVisible)) * 31;
        Phase phase = this.phase;
        int iHashCode6 = (iHashCode5 + (phase == null ? 0 : phase.hashCode())) * 31;
        Reveal reveal = this.reveal;
        int iHashCode7 = (((iHashCode6 + (reveal == null ? 0 : reveal.hashCode())) * 31) + Boolean.hashCode(this.pickerHeld)) * 31;
        Integer num3 = this.preparingId;
        return iHashCode7 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order under the label State rather than ChatState.
        return "State(messages=" + this.messages + ", at=" + this.at + ", typing=" + this.typing + ", answers=" + this.answers + ", draftTopics=" + this.draftTopics + ", pickedLanguage=" + this.pickedLanguage + ", playingId=" + this.playingId + ", ring=" + this.ring + ", activePickerId=" + this.activePickerId + ", editing=" + this.editing + ", summaryVisible=" + this.summaryVisible + ", phase=" + this.phase + ", reveal=" + this.reveal + ", pickerHeld=" + this.pickerHeld + ", preparingId=" + this.preparingId + ')';
    }
}
