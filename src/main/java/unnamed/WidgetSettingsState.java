/*
 * Immutable snapshot of widget settings state with hand-written value equality, hashing and text
 * form over all seven fields. Only sets is checked for null, so stored, effective and counts may
 * be null, and equals and hashCode both tolerate that.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSettingsState {
    public final WidgetData stored;
    public final WidgetPoolSettings effective;
    public final boolean paid;
    public final List sets;
    public final Map counts;
    public final boolean showFallbackHint;
    public final long imageVersion;

    public WidgetSettingsState(WidgetData stored, WidgetPoolSettings effective, boolean paid, List sets, Map counts, boolean showFallbackHint, long imageVersion) {
        // A null sets list throws here with the parameter name before any field is assigned.
        Intrinsics.checkNotNullParameter(sets, "sets");
        this.stored = stored;
        this.effective = effective;
        this.paid = paid;
        this.sets = sets;
        this.counts = counts;
        this.showFallbackHint = showFallbackHint;
        this.imageVersion = imageVersion;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj or an object of another type fails instanceof and compares unequal.
        boolean sameType = obj instanceof WidgetSettingsState;
        // Fields are compared in declaration order and the comparison stops at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal, while paid, showFallbackHint and
        // imageVersion use primitive ==.
        return sameType ? Intrinsics.areEqual(stored, ((WidgetSettingsState) obj).stored) ? Intrinsics.areEqual(effective, ((WidgetSettingsState) obj).effective) ? this.paid == ((WidgetSettingsState) obj).paid ? Intrinsics.areEqual(this.sets, ((WidgetSettingsState) obj).sets) ? Intrinsics.areEqual(this.counts, ((WidgetSettingsState) obj).counts) ? this.showFallbackHint == ((WidgetSettingsState) obj).showFallbackHint ? this.imageVersion == ((WidgetSettingsState) obj).imageVersion : false : false : false : false : false : false : false;
    }

    public int hashCode() {
        // A null stored or effective value contributes 0 to the hash.
        int withPaid = HashUtils.combine(((this.effective == null ? 0 : this.effective.hashCode()) + ((this.stored == null ? 0 : this.stored.hashCode()) * 31)) * 31, 31, this.paid);
        // sets is folded in without a null guard, which relies on the constructor check.
        int withSets = HashUtils.combineHash(withPaid, 31, this.sets);
        Map map = this.counts;
        // A null counts map contributes 0. The imageVersion hash is added last and is not
        // multiplied by 31, unlike the earlier fields.
        return Long.hashCode(this.imageVersion) + HashUtils.combine((withSets + (map == null ? 0 : map.hashCode())) * 31, 31, this.showFallbackHint);
    }

    public String toString() {
        // The printed label reads WidgetSettingsUi, so logs show that name rather than the class
        // name.
        StringBuilder builder = new StringBuilder("WidgetSettingsUi(stored=");
        builder.append(this.stored);
        builder.append(", effective=");
        builder.append(this.effective);
        builder.append(", paid=");
        builder.append(this.paid);
        builder.append(", sets=");
        builder.append(this.sets);
        builder.append(", counts=");
        builder.append(this.counts);
        builder.append(", showFallbackHint=");
        builder.append(this.showFallbackHint);
        builder.append(", imageVersion=");
        builder.append(this.imageVersion);
        builder.append(")");
        return builder.toString();
    }
}
