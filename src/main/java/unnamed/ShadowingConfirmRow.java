package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Topic, situation and difficultyName must be non-null. The three labels and the card may be null.
 */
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

    public ShadowingConfirmRow(TutorLineBlock tutorLineBlock, String str, String str2, String str3, String str4, String str5, ShadowingDifficulty difficulty, String str6, TranslationState translationState, boolean z)
    {
        Intrinsics.checkNotNullParameter(str4, "topic");
        Intrinsics.checkNotNullParameter(str5, "situation");
        Intrinsics.checkNotNullParameter(str6, "difficultyName");
        this.lead = tutorLineBlock;
        this.topicLabel = str;
        this.situationLabel = str2;
        this.difficultyLabel = str3;
        this.topic = str4;
        this.situation = str5;
        this.difficulty = difficulty;
        this.difficultyName = str6;
        this.card = translationState;
        this.isDone = z;
    }

    /**
     * The mask bits keep the existing value: 1 keeps lead, 256 keeps card, 512 keeps isDone. All
     * other fields are always copied. For example, a mask of 768 keeps card and isDone and takes
     * the lead argument.
     */
    public static ShadowingConfirmRow copy(ShadowingConfirmRow shadowingConfirmRow, TutorLineBlock tutorLineBlock, TranslationState translationState, boolean z, int i)
    {
        TutorLineBlock tutorLineBlock2 = (i & 1) != 0 ? shadowingConfirmRow.lead : tutorLineBlock;
        String str = shadowingConfirmRow.topicLabel;
        String str2 = shadowingConfirmRow.situationLabel;
        String str3 = shadowingConfirmRow.difficultyLabel;
        String str4 = shadowingConfirmRow.topic;
        String str5 = shadowingConfirmRow.situation;
        ShadowingDifficulty difficulty = shadowingConfirmRow.difficulty;
        String str6 = shadowingConfirmRow.difficultyName;
        TranslationState translationState2 = (i & 256) != 0 ? shadowingConfirmRow.card : translationState;
        boolean z2 = (i & 512) != 0 ? shadowingConfirmRow.isDone : z;
        shadowingConfirmRow.getClass();
        // The lead must be non-null after this choice, whether it was kept or passed in.
        Intrinsics.checkNotNullParameter(tutorLineBlock2, "lead");
        String str7 = str;
        Intrinsics.checkNotNullParameter(str4, "topic");
        Intrinsics.checkNotNullParameter(str5, "situation");
        Intrinsics.checkNotNullParameter(str6, "difficultyName");
        return new ShadowingConfirmRow(tutorLineBlock2, str7, str2, str3, str4, str5, difficulty, str6, translationState2, z2);
    }

    /**
     * Compares all ten fields, in the same set that hashCode uses.
     */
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
        int hashCode = StringBuilders.addHash(StringBuilders.addHash(StringBuilders.addHash(StringBuilders.addHash(StringBuilders.addHash(lead.hashCode() * 31, 31, topicLabel), 31, situationLabel), 31, difficultyLabel), 31, topic), 31, situation);
        int hashCode2 = StringBuilders.addHash((difficulty.hashCode() + hashCode) * 31, 31, difficultyName);
        TranslationState translationState = card;
        return Boolean.hashCode(isDone) + ((hashCode2 + (translationState == null ? 0 : translationState.hashCode())) * 31);
    }

    @Override
    public final String toString()
    {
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
