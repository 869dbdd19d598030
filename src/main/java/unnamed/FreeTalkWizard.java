/*
 * Holds an immutable snapshot of a free talk setup with value semantics: equals, hashCode and
 * toString cover all six fields. copy$default builds a changed copy, taking each field from the
 * old instance or from its arguments according to a bit mask. The no-argument constructor starts
 * with every field null except situations, which begins as SituationKinds.SECOND.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wizard state for a free talk session. Every field except situations may be null; situations is a SituationKinds
 * state or the loaded list of FreeTalkSituation.
 */
public final class FreeTalkWizard {

    public final String topicKey;

    public final String topicLabel;

    public final String situationText;

    public final DifficultyKey difficultyKey;

    /**
     * Never null in instances built by the no-argument constructor or by copy$default; hashCode
     * calls its hashCode with no null check.
     */
    public final Object situations;

    public final String strayText;

    /**
     * Stores every argument as given, with no checks of its own.
     */
    public FreeTalkWizard(String topicKey, String topicLabel, String situationText, DifficultyKey difficultyKey, Object situations, String strayText) {
        this.topicKey = topicKey;
        this.topicLabel = topicLabel;
        this.situationText = situationText;
        this.difficultyKey = difficultyKey;
        this.situations = situations;
        this.strayText = strayText;
    }

    public static FreeTalkWizard copy$default(FreeTalkWizard freeTalkWizard, String topicKey, String topicLabel, String situationText, DifficultyKey difficultyKey, Object situations, String strayText, int mask) {
        // Each set mask bit keeps the old field and each clear bit takes the argument; bits 1, 2,
        // 4, 8, 16 and 32 cover the six fields in declaration order. With mask 62 only topicKey
        // changes, and with mask 0 every field comes from the arguments.
        String newTopicKey = (mask & 1) != 0 ? freeTalkWizard.topicKey : topicKey;
        String newTopicLabel = (mask & 2) != 0 ? freeTalkWizard.topicLabel : topicLabel;
        String newSituationText = (mask & 4) != 0 ? freeTalkWizard.situationText : situationText;
        DifficultyKey newDifficultyKey = (mask & 8) != 0 ? freeTalkWizard.difficultyKey : difficultyKey;
        Object newSituations = (mask & 16) != 0 ? freeTalkWizard.situations : situations;
        String newStrayText = (mask & 32) != 0 ? freeTalkWizard.strayText : strayText;
        // Throws NullPointerException for a null source even when a mask of 0 read none of its
        // fields.
        freeTalkWizard.getClass();
        // Rejects a null situations value with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(newSituations, "situations");
        return new FreeTalkWizard(newTopicKey, newTopicLabel, newSituationText, newDifficultyKey, newSituations, newStrayText);
    }

    public FreeTalkWizard() {
        this(null, null, null, null, SituationKinds.SECOND, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeTalkWizard)) {
            return false;
        }
        FreeTalkWizard freeTalkWizard = (FreeTalkWizard) obj;
        if (!Intrinsics.areEqual(this.topicKey, freeTalkWizard.topicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicLabel, freeTalkWizard.topicLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.situationText, freeTalkWizard.situationText)) {
            return false;
        }
        // difficultyKey is compared by identity, not by equals.
        if (this.difficultyKey != freeTalkWizard.difficultyKey) {
            return false;
        }
        if (!Intrinsics.areEqual(this.situations, freeTalkWizard.situations)) {
            return false;
        }
        return Intrinsics.areEqual(this.strayText, freeTalkWizard.strayText);
    }

    public final int hashCode() {
        String key = this.topicKey;
        int result = (key == null ? 0 : key.hashCode()) * 31;
        String label = this.topicLabel;
        int result2 = (result + (label == null ? 0 : label.hashCode())) * 31;
        String text = this.situationText;
        int result3 = (result2 + (text == null ? 0 : text.hashCode())) * 31;
        DifficultyKey difficulty = this.difficultyKey;
        // The strings and difficultyKey hash as 0 when null, so with all of them null the whole
        // result is 31 times the situations hash.
        int result4 = (this.situations.hashCode() + ((result3 + (difficulty == null ? 0 : difficulty.hashCode())) * 31)) * 31;
        String stray = this.strayText;
        return result4 + (stray != null ? stray.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("FreeTalkWizard(topicKey=", this.topicKey, ", topicLabel=", this.topicLabel, ", situationText=");
        builder.append(this.situationText);
        builder.append(", difficultyKey=");
        builder.append(this.difficultyKey);
        builder.append(", situations=");
        builder.append(this.situations);
        builder.append(", strayText=");
        builder.append(this.strayText);
        builder.append(")");
        return builder.toString();
    }
}
