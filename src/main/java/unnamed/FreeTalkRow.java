/*
 * Immutable value row for one free-talk item, holding the user's translation, three display flags
 * and an optional count of shown sentences. The constructor can replace several arguments with
 * defaults through a bit mask, and equals, hashCode and toString all use the same six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FreeTalkRow {
    public final LabelSource item;
    public final String userTranslation;
    public final boolean showsUserTranslation;
    public final boolean hasRecording;
    public final boolean isFeedbackOpen;
    public final Integer shownSentences;

    /**
     * In defaultsMask, a set bit 2, 4, 8 or 16 forces userTranslation to null or the matching
     * flag to false, ignoring the passed value. For example, defaultsMask = 6 yields a null translation and
     * showsUserTranslation false. The item is always required.
     */
    public FreeTalkRow(LabelSource item, String userTranslation, boolean showsUserTranslation, boolean hasRecording, boolean isFeedbackOpen, Integer shownSentences, int defaultsMask) {
        String translation;
        boolean showsTranslation;
        boolean recording;
        boolean feedbackOpen;
        Intrinsics.checkNotNullParameter(item, "item");
        if ((defaultsMask & 2) == 0) {
            translation = userTranslation;
        } else {
            translation = null;
        }
        if ((defaultsMask & 4) == 0) {
            showsTranslation = showsUserTranslation;
        } else {
            showsTranslation = false;
        }
        if ((defaultsMask & 8) == 0) {
            recording = hasRecording;
        } else {
            recording = false;
        }
        if ((defaultsMask & 16) == 0) {
            feedbackOpen = isFeedbackOpen;
        } else {
            feedbackOpen = false;
        }
        // Bit 32 likewise forces shownSentences to null, so a mask of 40 (8 + 32) yields
        // hasRecording false and no sentence count.
        if ((defaultsMask & 32) != 0) {
            shownSentences = null;
        }
        this.item = item;
        this.userTranslation = translation;
        this.showsUserTranslation = showsTranslation;
        this.hasRecording = recording;
        this.isFeedbackOpen = feedbackOpen;
        this.shownSentences = shownSentences;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FreeTalkRow) {
            FreeTalkRow row = (FreeTalkRow) other;
            // areEqual lets two null translations or two null counts match, while null against a
            // value does not.
            if (Intrinsics.areEqual(this.item, row.item) && Intrinsics.areEqual(this.userTranslation, row.userTranslation) && this.showsUserTranslation == row.showsUserTranslation && this.hasRecording == row.hasRecording && this.isFeedbackOpen == row.isFeedbackOpen && Intrinsics.areEqual(this.shownSentences, row.shownSentences)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The item hash is multiplied by 31, and a null translation contributes 0.
        int hashCode = this.item.hashCode() * 31;
        String translation = this.userTranslation;
        // The three flags are folded in declaration order through HashUtils.mixBoolean, each step
        // with factor 31.
        int partial = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((hashCode + (translation == null ? 0 : translation.hashCode())) * 31, 31, this.showsUserTranslation), 31, this.hasRecording), 31, this.isFeedbackOpen);
        Integer num = this.shownSentences;
        if (num != null) {
            // The sentence count is added last without another multiply, and a null count adds
            // nothing.
            return num.hashCode() + partial;
        }
        return partial;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FreeTalkRow(item=");
        sb.append(this.item);
        sb.append(", userTranslation=");
        sb.append(this.userTranslation);
        sb.append(", showsUserTranslation=");
        // The two middle flags and their labels are written through StringBuilders.appendFields,
        // which keeps the output in declaration order.
        StringBuilders.appendFields(sb, this.showsUserTranslation, ", hasRecording=", this.hasRecording, ", isFeedbackOpen=");
        sb.append(this.isFeedbackOpen);
        sb.append(", shownSentences=");
        sb.append(this.shownSentences);
        sb.append(")");
        return sb.toString();
    }
}
