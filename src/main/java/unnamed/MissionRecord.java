/*
 * Holds one mission entry: a name, which the constructor rejects when null, a long time, and an
 * extra string and index that may both be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MissionRecord {

    public final String name;

    public final long time;

    public final String extra;

    public final Integer index;

    public MissionRecord(String str, long j2, String str2, Integer num) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.time = j2;
        this.extra = str2;
        this.index = num;
    }
}
