/*
 * Immutable row model for the shadowing-practice confirm step. It holds a lead block, three
 * labels, the chosen topic, situation and difficulty, an optional translation card and a done
 * flag. Instances change only through copy, which keeps seven fields and may replace lead, card
 * and isDone. Equality, hashing and text form cover all ten fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowingConfirmRow {

    public final TutorLineBlock lead;
    public final String topicLabel;
    public final String situationLabel;
    public final String difficultyLabel;
    public final String topic;
    public final String situation;
    public final ShadowingDifficulty difficulty;
    public final String difficultyName;
    public final TranslationState card;
    public final boolean isDone;

    /**
     * Only topic, situation and difficultyName are null-checked here; lead and difficulty pass
     * unchecked, but hashCode dereferences both, so a null in either makes hashCode throw.
     */
    public ShadowingConfirmRow(TutorLineBlock lead, String topicLabel, String situationLabel, String difficultyLabel, String topic, String situation, ShadowingDifficulty difficulty, String difficultyName, TranslationState card, boolean isDone)
    {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(situation, "situation");
        Intrinsics.checkNotNullParameter(difficultyName, "difficultyName");
        this.lead = lead;
        this.topicLabel = topicLabel;
        this.situationLabel = situationLabel;
        this.difficultyLabel = difficultyLabel;
        this.topic = topic;
        this.situation = situation;
        this.difficulty = difficulty;
        this.difficultyName = difficultyName;
        this.card = card;
        this.isDone = isDone;
    }

    /**
     * Follows the Kotlin copy-with-defaults convention: a set mask bit keeps the source's value
     * and a clear bit takes the argument. Bit 1 is lead, 256 is card and 512 is isDone, matching
     * their positions among the fields. For example, mask 513 keeps lead and isDone and takes the
     * new card; mask 0 replaces all three.
     */
    public static ShadowingConfirmRow copy(ShadowingConfirmRow shadowingConfirmRow, TutorLineBlock tutorLineBlock, TranslationState translationState, boolean done, int mask)
    {
        TutorLineBlock lead = (mask & 1) != 0 ? shadowingConfirmRow.lead : tutorLineBlock;
        String topicLabel = shadowingConfirmRow.topicLabel;
        String situationLabel = shadowingConfirmRow.situationLabel;
        String difficultyLabel = shadowingConfirmRow.difficultyLabel;
        String topic = shadowingConfirmRow.topic;
        String situation = shadowingConfirmRow.situation;
        ShadowingDifficulty difficulty = shadowingConfirmRow.difficulty;
        String difficultyName = shadowingConfirmRow.difficultyName;
        TranslationState card = (mask & 256) != 0 ? shadowingConfirmRow.card : translationState;
        boolean isDone = (mask & 512) != 0 ? shadowingConfirmRow.isDone : done;
        shadowingConfirmRow.getClass();
        // Unlike the constructor, copy rejects a null lead, so passing null with bit 1 clear
        // throws here.
        Intrinsics.checkNotNullParameter(lead, "lead");
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(situation, "situation");
        Intrinsics.checkNotNullParameter(difficultyName, "difficultyName");
        return new ShadowingConfirmRow(lead, topicLabel, situationLabel, difficultyLabel, topic, situation, difficulty, difficultyName, card, isDone);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowingConfirmRow)) {
            return false;
        }
        ShadowingConfirmRow shadowingConfirmRow = (ShadowingConfirmRow) obj;
        // Fields are compared in declaration order; areEqual treats two nulls as equal, so absent
        // labels or card still match.
        if (!Intrinsics.areEqual(lead, shadowingConfirmRow.lead)) {
            return false;
        }
        if (!Intrinsics.areEqual(topicLabel, shadowingConfirmRow.topicLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(situationLabel, shadowingConfirmRow.situationLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(difficultyLabel, shadowingConfirmRow.difficultyLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(topic, shadowingConfirmRow.topic)) {
            return false;
        }
        if (!Intrinsics.areEqual(situation, shadowingConfirmRow.situation)) {
            return false;
        }
        if (!Intrinsics.areEqual(difficulty, shadowingConfirmRow.difficulty)) {
            return false;
        }
        if (!Intrinsics.areEqual(difficultyName, shadowingConfirmRow.difficultyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(card, shadowingConfirmRow.card)) {
            return false;
        }
        return isDone == shadowingConfirmRow.isDone;
    }

    @Override
    public final int hashCode()
    {
        // The hash runs the multiply-by-31 chain through the same fields that equals uses, with a
        // null card adding 0.
        int hashCode = StringBuilders.addHash(StringBuilders.addHash(StringBuilders.addHash(StringBuilders.addHash(StringBuilders.addHash(lead.hashCode() * 31, 31, topicLabel), 31, situationLabel), 31, difficultyLabel), 31, topic), 31, situation);
        int hashCode2 = StringBuilders.addHash((difficulty.hashCode() + hashCode) * 31, 31, difficultyName);
        TranslationState translationState = card;
        return Boolean.hashCode(isDone) + ((hashCode2 + (translationState == null ? 0 : translationState.hashCode())) * 31);
    }

    @Override
    public final String toString()
    {
        // Output lists every field, e.g. "ShadowingConfirmRow(lead=..., topicLabel=null, ...,
        // isDone=false)".
        StringBuilder sb = new StringBuilder("ShadowingConfirmRow(lead=");
        sb.append(lead);
        sb.append(", topicLabel=");
        sb.append(topicLabel);
        sb.append(", situationLabel=");
        StringBuilders.appendAll(sb, situationLabel, ", difficultyLabel=", difficultyLabel, ", topic=");
        StringBuilders.appendAll(sb, topic, ", situation=", situation, ", difficulty=");
        sb.append(difficulty);
        sb.append(", difficultyName=");
        sb.append(difficultyName);
        sb.append(", card=");
        sb.append(card);
        sb.append(", isDone=");
        sb.append(isDone);
        sb.append(")");
        return sb.toString();
    }
}
