/*
 * Immutable value holding one int resolution, compared and hashed by that int alone and printed as
 * Fixed(res=N).
 */
package unnamed;

public  final class FixedResolution implements TourLine {
    public final int resolution;

    public FixedResolution(int i) {
        this.resolution = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other class is unequal; otherwise only the resolution values are compared,
        // matching hashCode.
        return !(obj instanceof FixedResolution) ? false : this.resolution==((FixedResolution)obj).resolution;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resolution);
    }

    @Override
    public final String toString() {
        return StringUtils.wrap(this.resolution,"Fixed(res=", ")");
    }
}
