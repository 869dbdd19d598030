/*
 * Key for a news item. Two NewsKeys are equal exactly when their newsId strings are equal, with
 * null tolerated, and the hash and text form come from the id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NewsKey extends AgeLabel {
    public final String newsId;

    public NewsKey(String str) {
        super(25);
        this.newsId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsKey)) {
            return false;
        }
        NewsKey newsKey = (NewsKey) obj;
        if (!Intrinsics.areEqual(this.newsId, newsKey.newsId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null newsId; only equals tolerates null.
        return this.newsId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("News(id=", this.newsId, ")");
    }
}
