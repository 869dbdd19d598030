/*
 * Value type for a tutor option that holds a label, an optional icon, a size and four booleans,
 * all in final fields. The constructor derives the icon, size and booleans from a flag mask;
 * equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TutorOption {
    public final String label;
    public final Integer icon;
    public final boolean primary;
    public final boolean enabled;
    public final OptionSize size;
    public final boolean done;
    public final boolean alignStart;

    // Bits of flags mark which arguments take their default value.
    public TutorOption(int flags, boolean enabled, String label, Integer icon) {
        OptionSize chip = OptionSize.CHIP;
        // Bit 2 discards the given icon and stores null.
        Integer iconOrDefault = (flags & 2) != 0 ? null : icon;
        // Bit 16 picks COMPACT; otherwise the size is CHIP.
        OptionSize optionSize = (flags & 16) != 0 ? OptionSize.COMPACT : chip;
        // A null label throws here, after the defaults are worked out and before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(label, "label");
        // primary is true unless bit 4 is set; done follows the same rule with bit 32.
        boolean primary = (flags & 4) == 0;
        boolean done = (flags & 32) == 0;
        // alignStart is false only when bit 64 is set and the size is COMPACT. Flags 80 (16|64)
        // give false, while flags 64 alone give true because the size stays CHIP.
        boolean alignStart = (flags & 64) == 0 || optionSize == chip;
        this.label = label;
        this.icon = iconOrDefault;
        this.primary = primary;
        this.enabled = enabled;
        this.size = optionSize;
        this.done = done;
        this.alignStart = alignStart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorOption)) {
            return false;
        }
        TutorOption tutorOption = (TutorOption) obj;
        // size is compared by reference, which is enough for its enum constants.
        return Intrinsics.areEqual(this.label, tutorOption.label) && Intrinsics.areEqual(this.icon, tutorOption.icon) && this.primary == tutorOption.primary && this.enabled == tutorOption.enabled && this.size == tutorOption.size && this.done == tutorOption.done && this.alignStart == tutorOption.alignStart;
    }

    public final int hashCode() {
        int result = this.label.hashCode() * 31;
        Integer icon = this.icon;
        // Combines the fields in declaration order through BooleanHashHelper.combine with
        // multiplier 31; a null icon counts as 0 and alignStart's hash is added last.
        return Boolean.hashCode(this.alignStart) + BooleanHashHelper.combine((this.size.hashCode() + BooleanHashHelper.combine(BooleanHashHelper.combine((result + (icon == null ? 0 : icon.hashCode())) * 31, 31, this.primary), 31, this.enabled)) * 31, 31, this.done);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TutorOption(label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", primary=");
        FlagAppender.appendFields(sb, this.primary, ", enabled=", this.enabled, ", size=");
        return EnumValues.appendAndFinish(sb.append(this.size).append(", done=").append(this.done).append(", alignStart="), this.alignStart, ")");
    }
}
