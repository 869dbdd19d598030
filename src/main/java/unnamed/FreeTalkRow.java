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
     * i is a defaults mask. A set bit 2, 4, 8 or 16 forces userTranslation to null or the matching
     * flag to false, ignoring the passed value. For example, i = 6 yields a null translation and
     * showsUserTranslation false. The item is always required.
     */
    public FreeTalkRow(LabelSource labelSource, String str, boolean z, boolean z2, boolean z3, Integer num, int i) {
        String str2;
        boolean z4;
        boolean z5;
        boolean z6;
        Intrinsics.checkNotNullParameter(labelSource, "item");
        if ((i & 2) == 0) {
            str2 = str;
        } else {
            str2 = null;
        }
        if ((i & 4) == 0) {
            z4 = z;
        } else {
            z4 = false;
        }
        if ((i & 8) == 0) {
            z5 = z2;
        } else {
            z5 = false;
        }
        if ((i & 16) == 0) {
            z6 = z3;
        } else {
            z6 = false;
        }
        if ((i & 32) != 0) {
            num = null;
        }
        this.item = labelSource;
        this.userTranslation = str2;
        this.showsUserTranslation = z4;
        this.hasRecording = z5;
        this.isFeedbackOpen = z6;
        this.shownSentences = num;
    }

    /**
     * Two rows are equal only when all six fields match, with nulls equal to each other.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FreeTalkRow) {
            FreeTalkRow freeTalkRow = (FreeTalkRow) obj;
            if (Intrinsics.areEqual(this.item, freeTalkRow.item) && Intrinsics.areEqual(this.userTranslation, freeTalkRow.userTranslation) && this.showsUserTranslation == freeTalkRow.showsUserTranslation && this.hasRecording == freeTalkRow.hasRecording && this.isFeedbackOpen == freeTalkRow.isFeedbackOpen && Intrinsics.areEqual(this.shownSentences, freeTalkRow.shownSentences)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the same six fields as equals, in the same order, so equal rows hash alike. A null
     * translation or null shownSentences contributes 0.
     */
    public final int hashCode() {
        int hashCode = this.item.hashCode() * 31;
        String str = this.userTranslation;
        int i = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.showsUserTranslation), 31, this.hasRecording), 31, this.isFeedbackOpen);
        Integer num = this.shownSentences;
        if (num != null) {
            return num.hashCode() + i;
        }
        return i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FreeTalkRow(item=");
        sb.append(this.item);
        sb.append(", userTranslation=");
        sb.append(this.userTranslation);
        sb.append(", showsUserTranslation=");
        StringBuilders.appendFields(sb, this.showsUserTranslation, ", hasRecording=", this.hasRecording, ", isFeedbackOpen=");
        sb.append(this.isFeedbackOpen);
        sb.append(", shownSentences=");
        sb.append(this.shownSentences);
        sb.append(")");
        return sb.toString();
    }
}
