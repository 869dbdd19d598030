/*
 * Value object that pairs a CPU architecture and a library name with a build id. Two mappings are
 * equal when all three strings match.
 */
package unnamed;

public final class BuildIdMapping extends a62 {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    /**
     * All three arguments must be non-null, because equals and hashCode call methods on each
     * field.
     */
    public BuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof a62) {
            BuildIdMapping other = (BuildIdMapping) o;
            if (this.arch.equals(other.arch) && this.libraryName.equals(other.libraryName) && this.buildId.equals(other.buildId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three string hashes with XOR and the multiplier 1000003, so field order
        // matters: swapping arch and libraryName usually gives a different hash.
        return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        return "BuildIdMappingForArch{arch=" + this.arch + ", libraryName=" + this.libraryName + ", buildId=" + this.buildId + "}";
    }
}
