/*
 * Value object for four start parameters: a required drawId and an optional client session id,
 * source and local hour. equals compares all four with null-aware checks, and hashCode and
 * toString use them in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StartIeltsMiniParams {
    public final String drawId;
    public final String clientSessionId;
    public final String source;
    public final Integer localHour;

    public StartIeltsMiniParams(String drawId, String clientSessionId, String source, Integer localHour) {
        // Only drawId is checked; the other three may be null.
        Intrinsics.checkNotNullParameter(drawId, "drawId");
        this.drawId = drawId;
        this.clientSessionId = clientSessionId;
        this.source = source;
        this.localHour = localHour;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartIeltsMiniParams)) {
            return false;
        }
        StartIeltsMiniParams other = (StartIeltsMiniParams) o;
        if (!Intrinsics.areEqual(this.drawId, other.drawId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientSessionId, other.clientSessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localHour, other.localHour)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 pattern: it starts from drawId's hash and feeds each prior
        // result to addHash with the next field. A null localHour adds 0.
        int result = StringBuilders.addHash(StringBuilders.addHash(this.drawId.hashCode() * 31, 31, this.clientSessionId), 31,
                this.source);
        Integer localHour = this.localHour;
        return result + (localHour == null ? 0 : localHour.hashCode());
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null source or localHour as null.
        return StringBuilders.builderOf("StartIeltsMiniParams(drawId=", this.drawId, ", clientSessionId=",
                this.clientSessionId, ", source=").append(this.source)
                .append(", localHour=").append(this.localHour).append(")").toString();
    }
}
