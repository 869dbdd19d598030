/*
 * List header item that carries a title and an isFirst flag, with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Header extends ListItem {
    public final boolean isFirst;
    public final String title;

    public Header(String title, boolean isFirst) {
        // title must be non-null, because hashCode calls title.hashCode() without a check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.isFirst = isFirst;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }
        Header header = (Header) other;
        if (!Intrinsics.areEqual(this.title, header.title)) {
            return false;
        }
        return this.isFirst == header.isFirst;
    }

    public final int hashCode() {
        // Title hash times 31 plus the flag's hash (1231 for true, 1237 for false); both fields
        // are also compared in equals, so equal headers hash alike.
        return Boolean.hashCode(this.isFirst) + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "Header(title=" + this.title + ", isFirst=" + this.isFirst + ")";
    }
}
