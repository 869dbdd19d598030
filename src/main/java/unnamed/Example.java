/*
 * Value item pairing an English example with a translation and an audio clip; equality, hash code
 * and string form are all derived from these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Example extends Item {

    public final String en;
    public final String translation;
    public final TutorAudio audio;

    public Example(String en, String translation, TutorAudio audio) {
        this.en = en;
        this.translation = translation;
        this.audio = audio;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Example)) {
            return false;
        }
        Example example = (Example) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null translation or audio values still
        // compare cleanly.
        if (!Intrinsics.areEqual(this.en, example.en)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, example.translation)) {
            return false;
        }
        return Intrinsics.areEqual(this.audio, example.audio);
    }


    @Override
    public int hashCode() {
        // en is dereferenced directly and must be non-null, while a null translation or audio adds
        // 0, in line with equals. Example: en hash h with no translation and no audio gives
        // ((h*31)+0)*31+0 = h*961.
        int iHashCode = ((this.en.hashCode() * 31) + (this.translation == null ? 0 : this.translation.hashCode())) * 31;
        TutorAudio audioClip = this.audio;
        return iHashCode + (audioClip != null ? audioClip.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "Example(en=" + this.en + ", translation=" + this.translation + ", audio=" + this.audio + ")";
    }
}
