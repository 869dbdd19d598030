/*
 * Immutable value holding a pair index and a start-from-second flag, with equality and hashing
 * over both fields.
 */
package unnamed;

public final class ReplayPauseContext {

    public final int pairIndex;
    public final boolean startFromSecond;

    public ReplayPauseContext(int pairIndex, boolean startFromSecond) {
        this.pairIndex = pairIndex;
        this.startFromSecond = startFromSecond;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Null and objects of any other type are unequal.
        if (!(obj instanceof ReplayPauseContext)) return false;
        ReplayPauseContext other = (ReplayPauseContext) obj;
        if (pairIndex != other.pairIndex) return false;
        if (startFromSecond != other.startFromSecond) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes index * 31 plus the Boolean hash; for example, index 2 with true gives 62 +
        // 1231 = 1293.
        int result = Integer.hashCode(pairIndex);
        result = result * 31;
        result = result + Boolean.hashCode(startFromSecond);
        return result;
    }

    @Override
    public final String toString() {
        // The index is labelled pairIdx in the output, not pairIndex.
        StringBuilder sb = new StringBuilder("ReplayPauseContext(pairIdx=");
        sb.append(pairIndex);
        sb.append(", startFromSecond=");
        sb.append(startFromSecond);
        sb.append(")");
        return sb.toString();
    }
}
