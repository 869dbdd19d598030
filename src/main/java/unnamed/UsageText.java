/*
 * Value item that wraps one usage text string; equality, hashing and the string form all depend on
 * that text alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UsageText extends Item {

    public final String text;

    public UsageText(String string) {
        this.text = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UsageText)) {
            return false;
        }
        UsageText usageText = (UsageText) object;
        if (!Intrinsics.areEqual(text, usageText.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal texts give equal hashes, which keeps the equals contract; two UsageText("go")
        // items share one hash.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return "Usage(text=" + text + ")";
    }
}
