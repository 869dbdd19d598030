/*
 * A value holder for an accent row: label, ipa text and an audio clip, compared field by field.
 * hashCode treats label as non-null, while ipa and audio may each be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TutorAccentRow {
    public final String label;
    public final String ipa;
    public final TutorAudio audio;

    public TutorAccentRow(String label, String ipa, TutorAudio audioClip) {
        this.label = label;
        this.ipa = ipa;
        this.audio = audioClip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorAccentRow)) {
            return false;
        }
        TutorAccentRow tutorAccentRow = (TutorAccentRow) obj;
        // Intrinsics.areEqual accepts nulls, so two rows whose ipa or audio are both null count as
        // equal on that field.
        if (!Intrinsics.areEqual(this.label, tutorAccentRow.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipa, tutorAccentRow.ipa)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, tutorAccentRow.audio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String ipa = this.ipa;
        // The hash is (31·label + ipa)·31 + audio, with a null field counting as 0. For example,
        // label "a" (hash 97) with null ipa and null audio gives 97·31·31 = 93217.
        int combineHash = (this.label.hashCode() * 31 + (ipa == null ? 0 : ipa.hashCode())) * 31;
        TutorAudio audioClip = this.audio;
        return combineHash + (audioClip == null ? 0 : audioClip.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.label;
        String str2 = this.ipa;
        TutorAudio audioClip = this.audio;
        // Null fields are printed as "null".
        return new StringBuilder("TutorAccentRow(label=").append(str).append(", ipa=").append(str2).append(", audio=").append(audioClip).append(")").toString();
    }
}
