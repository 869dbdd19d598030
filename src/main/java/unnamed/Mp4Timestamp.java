/*
 * Metadata entry that holds an MP4 creation time, modification time and timescale as raw longs.
 * Equality and hashing cover all three fields, so two entries match only when every value is the
 * same.
 */
package unnamed;

public final class Mp4Timestamp implements MetadataEntry {

    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        if (this.creationTime != mp4Timestamp.creationTime
                || this.modificationTime != mp4Timestamp.modificationTime
                || this.timescale != mp4Timestamp.timescale) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 17/31 scheme, since 527 is 17 times 31. The result is ((527 + h(c)) * 31 +
        // h(m)) * 31 + h(t), where h is SharedUtils.hashLong, so field order affects the hash.
        int result = (SharedUtils.hashLong(this.creationTime) + 527) * 31;
        result = (SharedUtils.hashLong(this.modificationTime) + result) * 31;
        return SharedUtils.hashLong(this.timescale) + result;
    }

    @Override
    public final String toString() {
        // Prints the three longs exactly as stored, with no unit conversion.
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }
}
