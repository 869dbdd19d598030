/*
 * Wraps one JsonWrapper as a ContentElement whose identity is that wrapper. Equality and hash code
 * both defer to json, and toString prints its jsonObject inside Line(...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LineElement extends ContentElement {

    public final JsonWrapper json;

    public LineElement(JsonWrapper json) {
        super();
        // Rejecting a null json here lets hashCode call json.hashCode() without a check.
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LineElement)) {
            return false;
        } else {
            LineElement element = (LineElement) other;
            return Intrinsics.areEqual(json, element.json);
        }
    }

    @Override
    public final int hashCode() {
        return json.hashCode();
    }

    @Override
    public final String toString() {
        return "Line(" + json.jsonObject + ")";
    }
}
