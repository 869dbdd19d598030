/*
 * Immutable value for one part: a tag, two indexes, an audio URL and its list of turns. The
 * constructor rejects a null tag, audioUrl or turns through Kotlin's null-check intrinsics.
 * equals, hashCode and toString all use the same five fields, so parts with equal fields behave
 * alike as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Part {
    public final String tag;
    public final int sectionIndex;
    public final int localIndex;
    public final String audioUrl;
    public final List<IeltsTurnEntity> turns;

    public Part(String tag, int sectionIndex, int localIndex, String audioUrl, List<IeltsTurnEntity> turns) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(turns, "turns");
        this.tag = tag;
        this.sectionIndex = sectionIndex;
        this.localIndex = localIndex;
        this.audioUrl = audioUrl;
        this.turns = turns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Part)) {
            return false;
        }
        Part part = (Part) obj;
        if (!Intrinsics.areEqual(this.tag, part.tag)) {
            return false;
        }
        // Indexes are compared as primitives, while the three reference fields use areEqual, which
        // is a null-safe equals.
        if (this.sectionIndex != part.sectionIndex) {
            return false;
        }
        if (this.localIndex != part.localIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUrl, part.audioUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turns, part.turns)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, wrapping on int overflow; for field hashes
        // 1, 2, 3, 4, 5 this gives ((((1*31+2)*31+3)*31+4)*31)+5 = 986115.
        int h = (this.tag.hashCode() * 31 + this.sectionIndex) * 31;
        h = (h + this.localIndex) * 31;
        h = (h + java.util.Objects.hashCode(this.audioUrl)) * 31;
        return this.turns.hashCode() + h;
    }

    @Override
    public final String toString() {
        // Appends the remaining fields after the prefix from StringUtils.buildWithInt, ending with
        // the turns list's own toString and a closing parenthesis.
        StringBuilder builder = StringUtils.buildWithInt(this.sectionIndex, "Part(tag=", this.tag, ", sectionIndex=", ", localIndex=");
        builder.append(this.localIndex);
        builder.append(", audioUrl=");
        builder.append(this.audioUrl);
        builder.append(", turns=");
        return builder.append(this.turns).append(")").toString();
    }
}
