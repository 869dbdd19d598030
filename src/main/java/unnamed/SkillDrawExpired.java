/*
 * Immutable event saying a drawn skill expired, holding a required skill and an optional source
 * string, with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SkillDrawExpired extends DrawEvent {
    public final SkillType skill;
    public final String source;

    public SkillDrawExpired(SkillType skill, String source) {
        // Passing a null skill fails here, so hashCode can call skill.hashCode() without a check.
        Intrinsics.checkNotNullParameter(skill, "skill");
        this.skill = skill;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillDrawExpired)) {
            return false;
        }
        SkillDrawExpired that = (SkillDrawExpired) other;
        // Skills are compared by reference, while the source check uses Intrinsics.areEqual, which
        // treats two null sources as equal.
        if (this.skill != that.skill) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing calls source.hashCode(), and a null source hashes to 0; 31 is the usual
        // multiplier.
        return (this.source == null ? 0 : this.source.hashCode()) + (this.skill.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DrawExpired(skill=" + this.skill + ", source=" + this.source + ")";
    }
}
