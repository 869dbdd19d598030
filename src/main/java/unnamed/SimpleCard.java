/*
 * Immutable value holder for a card, with an id, number, meta text, ready and history flags, an
 * optional band and a skill type. It provides field-by-field equality, hashing and a labelled
 * toString. The constructor rejects null id, meta and skill, so band is the only field that may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleCard {
    public final String band;
    public final boolean hasHistory;
    public final String id;
    public final String meta;
    public final int number;
    public final boolean ready;
    public final SkillType skill;

    public SimpleCard(String id, int number, String meta, boolean ready, String band, SkillType skillType, boolean hasHistory) {
        // Each check throws when its argument is null and names the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(skillType, "skill");
        this.id = id;
        this.number = number;
        this.meta = meta;
        this.ready = ready;
        this.band = band;
        this.skill = skillType;
        this.hasHistory = hasHistory;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleCard)) {
            return false;
        }
        SimpleCard simpleCard = (SimpleCard) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, simpleCard.id)) {
            return false;
        }
        if (this.number != simpleCard.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, simpleCard.meta)) {
            return false;
        }
        if (this.ready != simpleCard.ready) {
            return false;
        }
        // areEqual treats two null bands as equal; skill is an enum, so identity comparison is
        // enough.
        return Intrinsics.areEqual(this.band, simpleCard.band) && this.skill == simpleCard.skill && this.hasHistory == simpleCard.hasHistory;
    }

    public final int hashCode() {
        // Equal cards hash equally because every field used in equals feeds the hash.
        int hashCode = this.id.hashCode() * 31;
        // The running value and 31 are passed to the helpers in turn to fold in number, meta and
        // ready.
        int combined = BoolHashCombiner.combine(StringBuilders.mixStringHash(HashUtils.mixInt(this.number, hashCode, 31), 31, this.meta), 31, this.ready);
        String str = this.band;
        // A null band contributes 0, and skill and hasHistory are added after two more
        // multiplications by 31.
        return Boolean.hashCode(this.hasHistory) + ((this.skill.hashCode() + (combined + (str == null ? 0 : str.hashCode())) * 31) * 31);
    }

    public final String toString() {
        // The field labels are passed as literals in field order, and a null band prints as null
        // through StringBuilder.append.
        StringBuilder builder = StringUtils.beginWithInt(this.number, "SimpleCard(id=", this.id, ", number=", ", meta=");
        HashUtils2.appendFlags(builder, this.meta, ", ready=", this.ready, ", band=");
        builder.append(this.band).append(", skill=").append(this.skill);
        builder.append(", hasHistory=");
        return StringUtils.endWithBoolean(builder, this.hasHistory, ")");
    }
}
