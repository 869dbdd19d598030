/*
 * Immutable holder for a center and spread given as fractions of view size, plus an optional seed;
 * equality and hash cover all three.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Objects;

/**
 * {@code center} va {@code spread} theo kich thuoc view -> chuan hoa ve [0;1].
 * Gia tri mac dinh: trung tam view, chech +-10 % chieu rong/cao.
 */
public final class ClickArea {
    /**
     * Shared by every default-constructed ClickArea. PointF fields are public and mutable, so
     * changing these or any stored point affects other instances and their equality and hash.
     */
    public static final PointF DEFAULT_CENTER = new PointF(0.5F, 0.5F);

    public static final PointF DEFAULT_SPREAD = new PointF(0.1F, 0.1F);

    public final PointF center;

    public final PointF spread;

    /**
     * Null means no seed, and two null seeds compare equal.
     */
    public final Long seed;

    public ClickArea(PointF center, PointF spread, Long seed) {
        this.center = center;
        this.spread = spread;
        this.seed = seed;
    }

    public ClickArea() {
        this(DEFAULT_CENTER, DEFAULT_SPREAD, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickArea)) {
            return false;
        }
        ClickArea area = (ClickArea) other;
        if (!Objects.equals(center, area.center)) {
            return false;
        }
        if (!Objects.equals(spread, area.spread)) {
            return false;
        }
        if (!Objects.equals(seed, area.seed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix of center, spread and seed, with a null seed contributing 0;
        // it covers the same fields equals compares.
        int result = center.hashCode() * 31;
        int result2 = (spread.hashCode() + result) * 31;
        Long seed = this.seed;
        return result2 + (seed == null ? 0 : seed.hashCode());
    }

    @Override
    public final String toString() {
        return "ClickArea(center=" + center + ", spread=" + spread + ", seed=" + seed + ")";
    }
}
