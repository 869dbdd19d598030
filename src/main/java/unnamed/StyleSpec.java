/*
 * Value holder pairing a label with a color resource id; equals, hashCode and toString all use
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StyleSpec {
    public final String label;
    public final int colorRes;

    public StyleSpec(String label, int colorRes) {
        this.label = label;
        this.colorRes = colorRes;
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StyleSpec)) return false;
        StyleSpec other = (StyleSpec) obj;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        if (this.colorRes != other.colorRes) return false;
        return true;
    }

    @Override public int hashCode() {
        // Hash is 31 times the label hash plus colorRes; label "a" (hash 97) with colorRes 5 gives
        // 97 × 31 + 5 = 3012.
        int hash = this.label.hashCode() * 31;
        hash += Integer.hashCode(this.colorRes);
        return hash;
    }

    @Override public String toString() {
        // The printed name is "Style", not the class name.
        return "Style(label=" + this.label + ", colorRes=" + this.colorRes + ")";
    }
}
