/*
 * Immutable value holding a corrected sentence's text and an optional audio clip, compared, hashed
 * and printed on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CorrectedSentence extends Item {
    public final TutorAudio audio;
    public final String text;

    /**
     * text must not be null and fails fast with the name "text"; audioClip may be null.
     */
    public CorrectedSentence(TutorAudio audioClip, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.audio = audioClip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorrectedSentence)) {
            return false;
        }
        CorrectedSentence correctedSentence = (CorrectedSentence) obj;
        if (!Intrinsics.areEqual(this.text, correctedSentence.text)) {
            return false;
        }
        // areEqual treats two null audio clips as equal.
        return Intrinsics.areEqual(this.audio, correctedSentence.audio);
    }

    @Override
    public final int hashCode() {
        // text hash times 31 plus the audio hash, where a null clip counts as 0, so equal objects
        // get equal hashes.
        int hashCode = this.text.hashCode() * 31;
        TutorAudio audioClip = this.audio;
        return hashCode + (audioClip == null ? 0 : audioClip.hashCode());
    }

    @Override
    public final String toString() {
        return "CorrectedSentence(text=" + this.text + ", audio=" + this.audio + ")";
    }
}
