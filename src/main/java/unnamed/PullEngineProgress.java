/*
 * Records pull progress as a category CSV, a since value and a cursor. equals, hashCode and
 * toString all use the same three fields, and the constructor rejects null strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PullEngineProgress {
    public final String categoriesCsv;
    public final String cursor;
    public final long since;

    /**
     * The arguments come in the order since, categoriesCsv, cursor, which is not the order of the
     * fields. Callers must pass the long first.
     */
    public PullEngineProgress(long j, String categoriesCsv, String cursor) {
        Intrinsics.checkNotNullParameter(categoriesCsv, "categoriesCsv");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.categoriesCsv = categoriesCsv;
        this.since = j;
        this.cursor = cursor;
    }

    public final String getCategoriesCsv() {
        return this.categoriesCsv;
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final long getSince() {
        return this.since;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullEngineProgress)) {
            return false;
        }
        PullEngineProgress pullEngineProgress = (PullEngineProgress) obj;
        // Two instances are equal only when all three fields match; the strings are compared by
        // value.
        if (!Intrinsics.areEqual(this.categoriesCsv, pullEngineProgress.categoriesCsv) || this.since != pullEngineProgress.since || !Intrinsics.areEqual(this.cursor, pullEngineProgress.cursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the categoriesCsv hash by 31, mixes in since via HashHelper.hashLong, then
        // adds the cursor hash. It draws on exactly the fields that equals compares.
        return this.cursor.hashCode() + HashHelper.hashLong(this.categoriesCsv.hashCode() * 31, 31, this.since);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PullEngineProgress(categoriesCsv=");
        sb.append(this.categoriesCsv);
        sb.append(", since=");
        sb.append(this.since);
        // The fields print in the order categoriesCsv, since, cursor, each prefixed with its name.
        return Helpers.appendThree(", cursor=", this.cursor, sb, ")");
    }
}
