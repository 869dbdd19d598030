/*
 * Holds a text size, line height and weight as a value: equality compares all three fields, and
 * hashCode combines sizeSp times 31 and lineSp through HashUtils.combineHash, then adds weight, so
 * equal specs hash alike.
 */
package unnamed;

public final class FontSpec {
    public final int lineSp;
    public final int sizeSp;
    public final int weight;

    /**
     * The argument order is size, line height, weight, which differs from the order the fields are
     * declared in, so callers must pass the size first.
     */
    public FontSpec(int sizeSp, int lineSp, int weight) {
        this.sizeSp = sizeSp;
        this.lineSp = lineSp;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontSpec)) {
            return false;
        }
        FontSpec fontSpec = (FontSpec) obj;
        return this.sizeSp == fontSpec.sizeSp && this.lineSp == fontSpec.lineSp && this.weight == fontSpec.weight;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.weight) + HashUtils.combineHash(this.lineSp, Integer.hashCode(this.sizeSp) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FontSpec(sizeSp=");
        sb.append(this.sizeSp);
        sb.append(", lineSp=");
        sb.append(this.lineSp);
        sb.append(", weight=");
        return StringUtils.appendAndBuild(sb, this.weight, ')');
    }
}
