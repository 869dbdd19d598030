package unnamed;

/**
 * Immutable value that pairs a background resource id with a foreground resource id, with equality
 * and hashing over both.
 */
public final class LabelVisual {
    public final int bgRes;
    public final int fgRes;

    public LabelVisual(int bgRes, int fgRes) {
    super();
    this.bgRes = bgRes;
    this.fgRes = fgRes;
}

    @Override
    public final boolean equals(Object other) {
    if (this == other) {
        return true;
    } else if (!(other instanceof LabelVisual)) {
        return false;
    } else {
        LabelVisual that = (LabelVisual)other;
        if (bgRes != that.bgRes) {
            return false;
        } else {
            return fgRes == that.fgRes;
        }
    }
}

    @Override
    public final int hashCode() {
    // Integer.hashCode returns the value itself, so bgRes 2 and fgRes 3 hash to 2 * 31 + 3 = 65.
    int result = Integer.hashCode(bgRes);
    result *= 31;
    return result + Integer.hashCode(fgRes);
}

    @Override
    public final String toString() {
    int bgRes = this.bgRes;
    int fgRes = this.fgRes;
    return StringBuilders.format(bgRes, fgRes, "LabelVisual(bgRes=", ", fgRes=", ")");
}
}
