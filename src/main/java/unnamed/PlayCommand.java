/*
 * Value object for a speaking effect that plays a list of URLs, then applies a playback mode, with
 * an optional reveal turn id and a filler flag. equals, hashCode and toString all use the same
 * four fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlayCommand implements SpeakingEffect {
    public final List<String> urls;
    public final SpeakingPlaybackMode then;
    public final String revealTurnId;
    public final boolean filler;

    // Bit 4 of the mask drops the reveal id, bit 8 clears the filler flag
    public PlayCommand(List<String> urls, SpeakingPlaybackMode then, String revealTurnId, int mask) {
        // Example: mask 0 keeps the id and gives filler true; mask 12 gives a null id and filler
        // false. filler can be set only through the mask.
        String revealId = (mask & 4) != 0 ? null : revealTurnId;
        boolean isFiller = (mask & 8) == 0;
        this.urls = urls;
        this.then = then;
        this.revealTurnId = revealId;
        this.filler = isFiller;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayCommand)) {
            return false;
        }
        PlayCommand other = (PlayCommand) o;
        if (!Intrinsics.areEqual(urls, other.urls)) {
            return false;
        }
        if (then != other.then) {
            return false;
        }
        if (!Intrinsics.areEqual(revealTurnId, other.revealTurnId)) {
            return false;
        }
        return filler == other.filler;
    }

    @Override
    public final int hashCode() {
        // urls and then must be non-null here, while a null revealTurnId hashes as 0.
        int result = urls.hashCode() * 31;
        result = (then.hashCode() + result) * 31;
        result = (result + (revealTurnId == null ? 0 : revealTurnId.hashCode())) * 31;
        return Boolean.hashCode(filler) + result;
    }

    @Override
    public final String toString() {
        return "Play(urls=" + urls + ", then=" + then + ", revealTurnId=" + revealTurnId + ", filler=" + filler + ")";
    }
}
