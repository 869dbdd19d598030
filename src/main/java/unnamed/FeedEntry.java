/*
 * Value record for one feed row: a frame layout, a long gap and an optional lead type, with equals
 * and hashCode over all three and a toString that labels it Row.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FeedEntry {
    public final FrameLayout view;
    public final long gap;
    public final LeadType line;

    public FeedEntry(FrameLayout frameLayout, long j, LeadType leadType) {
        this.view = frameLayout;
        this.gap = j;
        this.line = leadType;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FeedEntry)) {
                return false;
            }
            FeedEntry feedEntry = (FeedEntry) obj;
            // The view must be non-null, since equals and hashCode call into it; the lead type is
            // compared by reference and may be null, which hashes as 0.
            if (!this.view.equals(feedEntry.view) || this.gap != feedEntry.gap || this.line != feedEntry.line) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int c = (this.view.hashCode() * 31 + Long.hashCode(this.gap)) * 31;
        LeadType leadType = this.line;
        return c + (leadType == null ? 0 : leadType.hashCode());
    }

    public final String toString() {
        return "Row(view=" + this.view + ", gap=" + this.gap + ", line=" + this.line + ")";
    }
}
