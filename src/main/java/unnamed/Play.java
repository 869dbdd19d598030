/*
 * ItemEvent carrying a TutorAudio; two Play events are equal when their audio values are equal,
 * and the hash is the audio's hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Play extends ItemEvent {
    public final TutorAudio audio;

    public Play(TutorAudio audio) {
        this.audio = audio;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Play)) return false;

        Play that = (Play) other;
        if (!Intrinsics.areEqual(this.audio, that.audio)) return false;
        return true;
    }

    /**
     * audio must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        return this.audio.hashCode();
    }

    public String toString() {
        return "Play(audio=" + this.audio + ")";
    }
}
